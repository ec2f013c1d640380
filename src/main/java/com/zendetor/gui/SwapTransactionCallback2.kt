/*
 * Handles the result of a swap transaction started from SwapConfirmDialog. On success it closes
 * the dialog and shows the returned signature. On error it shows a failure toast and restarts
 * price updates, and for codes 10005 or 8005 it also launches a wallet logout in the dialog's
 * lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class SwapTransactionCallback2(private val host: SwapConfirmDialog) : TransactionCallback {
    override fun onTransaction(result: String?) {
        LoadingDialog.hide()
        // Close the dialog, then show the resulting signature
        host.dismissOnClose = false
        host.dismissAllowingStateLoss()
        // A null result throws here, after the dialog has already been dismissed.
        SignatureDialogHelper.showSignatures(
            host.parentFragmentManager,
            listOf(result!!)
        )
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        val message = host.getString(R.string.pn_failed)
        ToastyUtil.showError(message)
        host.startPriceUpdates()

        if (error.code == 10005 || error.code == 8005) {
            host.lifecycleScope.launch { WalletLogoutTask2()() }
        }
    }
}
