/*
 * After an approval, checks whether the token's transaction is confirmed. If it is, the job
 * fetches a swap response for the entered amount with the quoted provider, hides the approve
 * button and enables swapping; otherwise it shows an error toast. The loading dialog is hidden on
 * every path.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import java.util.concurrent.CancellationException

class SwapApproveJob(
    private val activity: SwapActivity,
    private val tokenAddress: String?,
) {

    suspend fun run() {
        try {
            // Only a true result counts; null and false both fail. With retry starting at 1, the
            // loop allows at most four checks in all, and the loop itself adds no wait between
            // them.
            var ret = activity.checkTransactionConfirmed(tokenAddress!!) == true
            var retry = 1
            // Check the allowance up to three more times before giving up
            while (!ret && retry <= 3) {
                retry++
                ret = activity.checkTransactionConfirmed(tokenAddress!!) == true
            }
            if (ret) {
                val text = activity.binding.etAmount.getTextOrDefault("0").toDouble()
                val scaledUnit = ConvertUtils.toScaledBigInteger(text,
                    activity.viewModel.fromToken!!.decimals
                )
                activity.fetchSwapResponse(scaledUnit,
                    activity.viewModel.quoteInfo!!.provider
                )
                activity.binding.btApprove.visibility = View.GONE
                activity.enableSwapButton()
            } else {
                ToastyUtil.showError(activity.getString(R.string.pn_approve_failed))
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
        } finally {
            LoadingDialog.hide()
        }
    }
}
