/*
 * Handles the result of a wallet disconnect for ChangeWalletNameFragment2. On success it hides the
 * loading dialog and runs WalletRemovalCoroutine for the given wallet. On error it only hides the
 * dialog, and no removal is run.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.DisconnectCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class WalletDisconnectCallback(
    private val owner: ChangeWalletNameFragment2,
    private val walletInfo: WalletInfo
) : DisconnectCallback {
    override fun onDisconnected() {
        LoadingDialog.hide()
        val activity = owner
        // Because the launch is in the owner's lifecycleScope, the removal is cancelled if the
        // owner is destroyed before it finishes.
        activity.lifecycleScope.launch {
            WalletRemovalCoroutine(walletInfo, activity).run()
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
    }
}
