/*
 * Asks for a swap order between the view model's from and to tokens. It then uses the order's
 * amounts and provider to check approval, choose between the approve and swap buttons, and show
 * the rate and the received amount. Every failure path clears quoteLoading, dims the swap button
 * and hides the loading dialog. On success quoteLoading is left as it was. The finally step
 * therefore sets fusionRequested and refreshes the mode buttons only when quoteLoading is already
 * false.
 */
package com.zendetor.gui

import android.view.View

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.google.gson.JsonObject
import java.math.BigInteger
import java.util.concurrent.CancellationException

/**
 * Requests a swap quote for the given amount, then refreshes the approval state and the quoted amounts
 */
internal suspend fun SwapActivity.executeSwap(
    uiAmount: BigInteger,
) = try {
    // A missing from or to token throws here, and the generic Exception branch handles it.
    val fromAddress = viewModel.fromToken!!.address
    val toAddress = viewModel.toToken!!.address
    val response =
        SwapQuoteViewModel.createSwapOrder(
            from = fromAddress,
            to = toAddress,
            amount = uiAmount,
        )
    if (response.isSuccess) {
        val result = response.result as JsonObject
        viewModel.toTokenQuote = result.getAsJsonObject("order")
        val fromTokenAmount = result.get("fromTokenAmount").asString
        val toTokenAmount = result.get("toTokenAmount").asString
        val provider = result.get("provider").asString
        // Approval is checked against the requested uiAmount and the quote's provider, not against
        // the returned fromTokenAmount.
        val approvedInfo = checkApprove(viewModel.fromToken!!.address, uiAmount, provider!!)
        this.approvedInfo = approvedInfo
        if (approvedInfo.approved) {
            binding.btApprove.visibility = View.GONE
            enableSwapButton()
        } else {
            showApproveButton()
        }
        // The amounts must be integer strings; any other text throws NumberFormatException, which
        // the generic branch catches.
        showExchangeRate(
            BigInteger(fromTokenAmount),
            BigInteger(toTokenAmount),
        )
        showReceiveAmount(
            BigInteger(toTokenAmount),
        )
        LoadingDialog.hide()
    } else {
        viewModel.quoteLoading = false
        dimSwapButton()
        ToastyUtil.showError(response.error?.message ?: "")
        LoadingDialog.hide()
    }
} catch (e: ServerException) {
    viewModel.quoteLoading = false
    dimSwapButton()
    e.printStackTrace()
    val error = e.error
    ToastyUtil.showError("${error.message} ${error.data ?: ""}")
    LoadingDialog.hide()
} catch (e: CancellationException) {
    viewModel.quoteLoading = false
    dimSwapButton()
    e.printStackTrace()
    LoadingDialog.hide()
} catch (e: Exception) {
    viewModel.quoteLoading = false
    dimSwapButton()
    e.printStackTrace()
    ToastyUtil.showError(e.message ?: "")
    LoadingDialog.hide()
} finally {
    if (!viewModel.quoteLoading) {
        fusionRequested = true
        updateModeButtons()
    }
}
