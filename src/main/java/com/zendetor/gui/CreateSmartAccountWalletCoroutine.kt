/*
 * Builds a wallet record for the connected account on the current chain and asks walletViewModel
 * to sync smart-account mode for it. Only when that sync does not return false does it become the
 * wallet chain and get posted to aaModeLiveData. A false result shows the
 * unavailable-smart-account toast and leaves both untouched.
 */
package com.zendetor.gui

import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils

internal suspend fun ManageWalletActivity.createSmartAccountWalletCoroutine(
    account: Account,
    adapter: IConnectAdapter,
) {
    val publicAddress = account.publicAddress
    val chainName = ParticleNetwork.getChainInfo().name
    val chainId = ParticleNetwork.getChainInfo().id
    val walletName = WalletUtils.getWalletName(adapter.name)
    val wi = WalletInfo.createWallet(
        publicAddress,
        chainName,
        chainId,
        1,
        walletName,
        adapter.name
    )
    val ok = walletViewModel.syncAAMode(wi)
    if (ok == false) {
        ToastyUtil.showError(getString(R.string.pn_smart_account_unavailable))
        return
    }
    // The chain is set before the value is posted, so observers of aaModeLiveData see a wallet
    // that is already applied.
    WalletUtils.setWalletChain(wi)
    walletViewModel.aaModeLiveData.value = wi
}
