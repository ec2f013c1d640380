/*
 * Reports a bridge activity's sign request result: success passes the output to
 * bridgeStatusCoroutine in the activity's lifecycle scope, and failure hides the loading dialog
 * and shows an error toast.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class SignWebServiceCallback(private val activity: PNBridgeActivity) : WebServiceCallback<SignOutput> {

    override fun success(output: SignOutput) {
        activity.lifecycleScope.launch { bridgeStatusCoroutine(output, activity) }
    }

    override fun failure(errMsg: ErrorInfo) {
        LoadingDialog.hide()
        ToastyUtil.showError(activity.getString(R.string.pn_failed))
        // Only these two error codes also start a logout, after the toast.
        if (errMsg.code == 10005
                || errMsg.code == 8005) {
            activity.lifecycleScope.launch { LogoutCoroutine2().logout() }
        }
    }
}
