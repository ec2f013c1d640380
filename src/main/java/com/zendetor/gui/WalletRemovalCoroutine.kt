/*
 * Deletes a connected wallet from the database, clears the key-value store, and then chooses what
 * follows from what remains. With no wallets left it clears the selection, broadcasts the exit
 * action and posts an event. If the deleted wallet was not selected, it only notifies the view
 * model and closes. Otherwise it selects a replacement, updates AA mode for the replacement's
 * wallet type, sets the replacement as the current wallet and closes.
 */
package com.zendetor.gui

import android.content.Intent

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.utils.WalletUtils
import org.greenrobot.eventbus.EventBus

class WalletRemovalCoroutine(private  val walletInfo: WalletInfo,
                             private val fragment : ChangeWalletNameFragment2) {

    suspend fun run() {
        val remoteWallets = DBService.walletInfoDao.getConnectWallet(MobileWCWalletName.values().map { it.name })
        // The index is taken before the delete so the replacement can be picked at the same
        // position.
        val needDeletedIndex = remoteWallets.indexOf(walletInfo)
        DBService.walletInfoDao.deleteWallet(walletInfo.address, walletInfo.walletName)

        val newRemoteWallets = remoteWallets.toMutableList().apply { removeAt(needDeletedIndex) }
        DBService.kvDao.cleanAll()

        if (newRemoteWallets.isEmpty()) {
            // 钱包都删除了，退出钱包页面
            WalletUtils.cleanSelectedWallet()
            try {
                val intent = Intent().apply {
                    action = "network.particle.action.allwallet_exit"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                fragment.requireContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventBus.getDefault().post(EmptyPlaceholder())
            return
        }


        if (walletInfo.isSelected != 1) {
            (fragment.viewModel as AAModeSyncViewModel).aaModeLiveData.value = walletInfo
            fragment.dismissAllowingStateLoss()
            return
        }

        // 删除的是选中的钱包，重新选中同位置的钱包，越界时取最后一个
        val selectWallet = if (newRemoteWallets.size > needDeletedIndex) {
            newRemoteWallets[needDeletedIndex]
        } else {
           newRemoteWallets.last()
        }

        selectWallet.isSelected = 1
        DBService.walletInfoDao.updateWallet(selectWallet)

        // Selecting a SolanaConnect or Phantom wallet turns AA mode off if it is on.
        if (selectWallet.walletName == MobileWCWalletName.SolanaConnect.name ||
            selectWallet.walletName == MobileWCWalletName.Phantom.name
        ) {
            if (ParticleNetwork.getAAService().isAAModeEnable()) {
                ParticleNetwork.getAAService().disableAAMode()
            }
        }
        ParticleWallet.setWallet(selectWallet)

        (fragment.viewModel as AAModeSyncViewModel).aaModeLiveData.value = walletInfo
        fragment.dismissAllowingStateLoss()
    }
}
