/*
 * After an approve transaction, polls for its confirmation. Once confirmed, it requests a fresh
 * swap quote, hides the approve button and enables swapping.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.data.SignOutput
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import java.util.concurrent.CancellationException

suspend fun SwapActivity.swapApproveCoroutine(signRequest: SignOutput) {
    try {
        var retry = 0
        var ret: Boolean
        // retry is incremented before each check and the loop runs while retry <= 3, so
        // confirmation is tried at most 4 times (retry 1 to 4).
        do {
            retry++
            ret = checkTransactionConfirmed(signRequest.signature!!) == true
        } while (retry <= 3 && !ret)

        if (!ret) {
            ToastyUtil.showError(getString(R.string.pn_approve_failed))
            return
        } else {
            // An empty amount field falls back to "0" and is scaled by the from-token's decimals.
            val amount = getTextOrDefault(binding.etAmount, "0")
            val amountIn = ConvertUtils.toScaledBigInteger(amount.toDouble(), viewModel.fromToken!!.decimals)
            fetchSwapResponse(amountIn, viewModel.quoteInfo!!.provider)

            binding.btApprove.visibility = View.GONE
            enableSwapButton()
        }
    } catch (ex: CancellationException) {
        ex.printStackTrace()
    } catch (ex: Exception) {
        ex.printStackTrace()
        ToastyUtil.showError(ex.message ?: getString(R.string.pn_failed))
    } finally {
        // Runs on every path, including the early return and cancellation.
        LoadingDialog.hide()
    }
}
