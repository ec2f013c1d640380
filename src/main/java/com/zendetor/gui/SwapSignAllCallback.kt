/*
 * Handles the result of signing all swap transactions. On success, it sends the signatures from
 * the dialog's lifecycle scope. On error, it hides the loading dialog, shows the message and
 * restarts price updates.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.SignAllCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class SwapSignAllCallback(private val owner: SwapConfirmDialog) : SignAllCallback {
    override fun onSigned(signatures: List<String>) {
        owner.lifecycleScope.launch {
            sendTransactions(signatures, owner)
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)
        owner.startPriceUpdates()
    }
}
