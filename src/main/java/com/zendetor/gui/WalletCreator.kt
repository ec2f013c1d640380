/*
 * Turns a connected account into a WalletInfo and asks the AddWalletFragment's view model to sync
 * AA mode for it. Only if that succeeds does it store the wallet's chain, publish the wallet
 * through aaModeLiveData and start walletInitJob.
 */
package com.zendetor.gui

import androidx.lifecycle.viewModelScope
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class WalletCreator(
    val account: Account,
    val connectAdapter: IConnectAdapter,
    val viewModelHolder: AddWalletFragment
) {

    suspend fun run() {
        val walletInfo = account.publicAddress.let { address ->
            WalletInfo.createWallet(
                address,
                ParticleNetwork.getChainInfo().name,
                ParticleNetwork.getChainInfo().id,
                1,
                WalletUtils.getWalletName(connectAdapter.name),
                connectAdapter.name,
            )
        }

        val aaModeSyncViewModel = viewModelHolder.viewModel
        // Only a false result aborts, showing an error toast and storing nothing.
        if (false == aaModeSyncViewModel.syncAAMode(walletInfo)) {
            ToastyUtil.showError(viewModelHolder.getString(R.string.pn_smart_account_unavailable))
            return
        }

        WalletUtils.setWalletChain(walletInfo)

        // LiveData.setValue must run on the main thread, otherwise it throws
        // IllegalStateException.
        aaModeSyncViewModel.aaModeLiveData.value = walletInfo

        // Launched in viewModelScope, so run returns without waiting for wallet initialization to
        // finish.
        aaModeSyncViewModel.viewModelScope.launch {
            walletInitJob()
        }
    }
}
