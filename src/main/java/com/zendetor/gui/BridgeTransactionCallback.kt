/*
 * Reacts to bridge transaction results for PNBridgeActivity. An error hides the loading dialog and
 * shows its message. A transaction result starts ApproveRetryTask with the returned uri in the
 * activity's lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class BridgeTransactionCallback(private val activity :PNBridgeActivity) : TransactionCallback {
    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)
        // Only codes 10005 and 8005 also trigger a logout; every other code just shows the toast.
        if (error.code == 10005 || error.code == 8005) {
            val optimalScope = activity.lifecycleScope
            optimalScope.launch {
                LogoutCoroutine2().logout()
            }
        }
    }

    override fun onTransaction(uri: String?) {
        val optimalScope =  activity.lifecycleScope
        optimalScope.launch {
            ApproveRetryTask(activity, uri).run()
        }
    }
}
