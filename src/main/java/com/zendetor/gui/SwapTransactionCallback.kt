/*
 * Handles a swap transaction reply. A message, even a null one, goes to an approve job launched in
 * the activity's lifecycle scope. An error hides the loading dialog and shows a toast.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class SwapTransactionCallback(private val activity: SwapActivity) : TransactionCallback {
    override fun onTransaction(message: String?) {
        activity.lifecycleScope.launch {
            SwapApproveJob(activity, message).run()
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)
        // Only these two error codes also start a wallet logout in the activity's scope.
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                WalletLogoutTask2()()
            }
        }
    }
}
