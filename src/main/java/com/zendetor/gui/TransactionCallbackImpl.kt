/*
 * Receives bridge transaction results for PNBridgeActivity: an error hides the loading dialog and
 * shows a failure toast, and a transaction result starts a status check in the activity's
 * lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class TransactionCallbackImpl(private val activity: PNBridgeActivity) : TransactionCallback {
    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(activity.getString(R.string.pn_failed))
        // Codes 10005 and 8005 both log the wallet out; any other code only shows the toast.
        if (error.code == 10005) {
            activity.lifecycleScope.launch {
                LogoutWalletCoroutine()()
            }
        } else if (error.code == 8005) {
            activity.lifecycleScope.launch {
                LogoutWalletCoroutine()()
            }
        }
    }

    override fun onTransaction(tx: String?) {
        activity.lifecycleScope.launch {
            BridgeStatusChecker(activity, tx).check()
        }
    }
}
