/*
 * Handles the signing result from the swap confirm dialog, and both paths hide the loading dialog.
 * Failure shows an error, restarts price updates and may log out. Success closes the dialog and
 * shows the signature.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

internal class SignatureCallback(private val fragment: SwapConfirmDialog) :
    WebServiceCallback<SignOutput> {

    override fun failure(errMsg: ErrorInfo) {
        LoadingDialog.hide()

        // 显示失败提示
        ToastyUtil.showError(fragment.getString(R.string.pn_failed))

        fragment.startPriceUpdates()

        // 处理特定错误码
        when (errMsg.code) {
            // Codes 10005 and 8005 also log the wallet out in the fragment's lifecycle scope,
            // while any other code only shows the error.
            10005, 8005 -> {
                fragment.lifecycleScope.launch {
                    WalletLogoutCoroutine3().logout()
                }
            }
        }
    }

    override fun success(output: SignOutput) {
        LoadingDialog.hide()
        fragment.dismissOnClose = false
        fragment.dismissAllowingStateLoss()

        // Throws if the output has no signature, and by then the dialog is already dismissed.
        val signature = output.signature!!
        SignatureDialogHelper.showSignatures(
            fragment.parentFragmentManager,
            listOf(signature)
        )
    }
}
