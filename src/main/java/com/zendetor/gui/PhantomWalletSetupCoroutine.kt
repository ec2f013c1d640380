/*
 * Adds a connected account as a new wallet unless its address is already stored under the Phantom
 * wallet name. For a new address it creates the wallet and sets its chain, then puts it into the
 * dialog's view model and dismisses the dialog. For an existing address it restores the dialog's
 * original chain, if there is one, and shows an error.
 */
package com.zendetor.gui

import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.delay

class PhantomWalletSetupCoroutine (
    private val connectAdapter: IConnectAdapter,
    private val account: Account,
    private val dialog: AddWalletChooseFragment
) {
    suspend fun run() {

        val address = account.publicAddress

        if(!DBService.walletInfoDao.isAddressExist(address, MobileWCWalletName.Phantom.name))
        {
            val selectedWalletInfo:WalletInfo = WalletUtils.createSelectedWallet(address, connectAdapter)
            WalletUtils.setWalletChain(selectedWalletInfo)
            dialog.viewModel.aaModeLiveData.value = selectedWalletInfo
            dialog.dismissAllowingStateLoss()
            return
        }
        else {
            dialog.originalChain?.let { ParticleConnect.setChain(it) }
            // The two one-second delays separate the chain reset, the error toast and the return
            // to the caller.
            delay(1000)
            ToastyUtil.showError(ParticleNetwork.getContext().getString(R.string.pn_address_exist))
            delay(1000)
        }
    }
}
