/*
 * Logs out every stored wallet whose connection is gone, then posts a ChainChangeEvent so
 * listeners refresh. Any exception is printed and swallowed.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.auth.AuthCore
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.utils.WalletUtils
import org.greenrobot.eventbus.EventBus

suspend fun logoutConnectedWallets() {
    try {
        val allWallets = DBService.walletInfoDao.getAllWallets()
        // AuthCore wallets are checked against AuthCore's session. Other wallets need an adapter
        // that reports the address as disconnected. A wallet with no adapter is kept.
        val walletNeedLogout = allWallets.filter { wallet ->
            if (wallet.walletName == MobileWCWalletName.AuthCore.name) {
                !AuthCore.isConnected()
            } else {
                val adapter = WalletUtils.getConnectAdapter(wallet)
                adapter != null && !adapter.connected(wallet.address)
            }
        }

        walletNeedLogout.forEach { WalletUtils.logout(it) }

        // Posted even when no wallet was logged out.
        EventBus.getDefault().post(ChainChangeEvent())
    } catch (err: Exception) {
        err.printStackTrace()
    }
}
