/*
 * Adds a connected account as a new wallet. It rejects an address already stored for the same
 * adapter and switches to Ethereum when the current chain is not EVM. It then builds the wallet
 * and asks the fragment's view model to sync its AA mode. Only after a successful sync does it set
 * the wallet's chain, publish the wallet through aaModeLiveData and close the chooser. Each of the
 * three normal exits hides the loading dialog.
 */
package com.zendetor.gui

import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import network.particle.chains.ChainInfo

internal class CreateWalletCoroutine(
    private val account: Account,
    private val adapter: IConnectAdapter,
    private val fragment: AddWalletChooseFragment
) {
    suspend fun run() {
        val address = account.publicAddress
        
        // The duplicate check uses both the address and the adapter name, so the same address
        // under a different adapter passes.
        val isAddressExist = DBService.walletInfoDao.isAddressExist(address, adapter.name)
        if (isAddressExist) {
            LoadingDialog.hide()
            ToastyUtil.showError(ParticleNetwork.getContext().getString(R.string.pn_address_exist))
            return
        }
        
        if (!ParticleNetwork.isEvmChain()) {
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
        
        val newWallet = WalletUtils.createSelectedWallet(address, adapter)
        
        // 检查 AA 模式
        var isAAModel = false
        val result = (fragment.viewModel as AAModeSyncViewModel).syncAAMode(newWallet)
        
        // isAAModel is never reassigned, so this branch is taken whenever syncAAMode returns
        // false.
        if (isAAModel == result) {
            LoadingDialog.hide()
            ToastyUtil.showError(fragment.getString(R.string.pn_smart_account_unavailable))
            return
        }
        
        WalletUtils.setWalletChain(newWallet)
        (fragment.viewModel as AAModeSyncViewModel).aaModeLiveData.value = newWallet
        
        try {
            fragment.dismissAllowingStateLoss()
        } catch (e: Exception) {
            // 忽略
        }
        LoadingDialog.hide()
    }
}
