/*
 * Polls the bridge activity's view model until a token approval is confirmed, then either requests
 * a quote and re-enables the send controls, or shows a failure toast and hides the loading dialog.
 */
package com.zendetor.gui

import com.zendetor.base.ext.statusEnable
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CancellationException

class ApproveRetryTask(
    private val activity: PNBridgeActivity,
    private val tokenAddress: String?,
) {
    private var retryCount = 0

    suspend fun run() {
        try {
            // Query up to three times until the approval is confirmed
            do {
                retryCount++
                val approved = activity.viewModel.awaitTransactionConfirmed(tokenAddress!!)
                // A failed check with retryCount at 1 or 2 loops again; once retryCount reaches 3,
                // a failed check falls through to the failure branch, so a fresh instance asks at
                // most three times.
                if (!approved && retryCount < 3) {
                    continue
                }
                if (approved) {
                    activity.requestQuote()
                    activity.binding.tvSend.statusEnable()
                    activity.binding.mcvSend.statusEnable()
                    activity.hideSendButton()
                } else {
                    // failed
                    ToastyUtil.showError(activity.getString(R.string.pn_approve_failed))
                    LoadingDialog.hide()
                }
                break
            } while (true)
        } catch (e: CancellationException) {
            e.printStackTrace()
            LoadingDialog.hide()
        } catch (e: Exception) {
            e.printStackTrace()
            val errMsg = e.message ?: activity.getString(R.string.pn_failed)
            ToastyUtil.showError(errMsg)
            LoadingDialog.hide()
        }
    }
}
