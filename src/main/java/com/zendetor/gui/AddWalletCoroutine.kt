/*
 * Adds a connected external account as a wallet. It rejects an address already stored for the same
 * wallet type and switches to Ethereum when the current chain is not EVM. It then checks
 * smart-account mode before publishing the wallet.
 */
package com.zendetor.gui

import com.alvalix.common.model.Account
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import network.particle.chains.ChainInfo

internal suspend fun addWalletCoroutine(account: Account, walletType: String, viewModel: AddWalletChooseFragment) {
    val evmAddress = account.publicAddress
    // The duplicate check covers address and wallet type together, so the same address can still
    // be added under another type.
    val isAddressExist = DBService.walletInfoDao.isAddressExist(evmAddress, walletType)
    if (isAddressExist) {
        ToastyUtil.showError(ParticleNetwork.getContext().getString(R.string.pn_address_exist))
        return
    }

    if (!ParticleNetwork.isEvmChain()) {
        ParticleConnect.setChain(ChainInfo.ethereum)
    }

    val wallet = WalletUtils.createSelectedWallet(evmAddress, walletType)
    val aaModeReady = viewModel.viewModel.syncAAMode(wallet)
    // On this early return nothing is saved or published, but the Ethereum switch made above stays
    // in effect.
    if (aaModeReady == false) {
        ToastyUtil.showError(viewModel.getString(R.string.pn_smart_account_unavailable))
        return
    }
    WalletUtils.setWalletChain(wallet)
    // Publishing to the LiveData comes last, after the wallet's chain has been set.
    viewModel.viewModel.aaModeLiveData.value = wallet
}
