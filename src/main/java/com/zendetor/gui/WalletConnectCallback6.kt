/*
 * Receives the result of connecting an external wallet from the tab dialog, and either way the
 * dialog is dismissed. A successful connection starts adding the wallet, while an error is logged
 * and shown.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.Logger3
import kotlinx.coroutines.launch

internal class WalletConnectCallback6(
    private val fragment: WalletConnectTabFragment,
    private val viewModel: AddWalletChooseFragment
) : WallectConnectTabCallback {

    override fun onConnect(account: Account, wallectName: String) {
        fragment.dismissAllowingStateLoss()
        // The job is stored on the fragment and runs in its lifecycle scope, ending if the
        // fragment is destroyed.
        viewModel.connectJob = viewModel.lifecycleScope.launch {
            addWalletCoroutine(account, wallectName, viewModel)
        }
    }

    override fun onConnectError(error: ConnectError) {
        // Any exception while dismissing or showing the error is printed and dropped.
        try {
            fragment.dismissAllowingStateLoss()
            Logger3.log("MetaMask error: $error")
            ToastyUtil.showError(error.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
