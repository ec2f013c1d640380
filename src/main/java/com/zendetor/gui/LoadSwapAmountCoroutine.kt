package com.zendetor.gui

import com.zendetor.gui.ui.swap.SwapActivity

internal suspend fun SwapActivity.loadSwapAmountCoroutine() {
    // Does nothing when no source token is selected.
    val fromToken = (quoteViewModel.value as SwapQuoteViewModel).fromToken ?: return
    val info = loadTokenRates(fromToken.address)
    try {
        // A zero balance leaves the amount field untouched.
        if (info.tokenInfo.amount.toLong() == 0L) {
            return
        }
        val raw =
            TokenAmountFormatter.formatAmount(
                info.tokenInfo.amount,
                info.tokenInfo.decimals,
                "",
                "",
                9
            )
        // Commas are stripped so the field holds a plain number.
        binding.e.setText(raw.replace(",", ""))
        // Keeps the caret after the last digit.
        binding.e.setSelection(binding.e.text.length)
        updateAmountUi()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
