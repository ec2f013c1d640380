/*
 * Fills the swap amount field with the whole balance of the selected source token and then tells
 * the activity the amount changed.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.swap.SwapActivity

internal suspend fun SwapActivity.loadSwapAmountCoroutine() {
    // Without a source token nothing happens. getTokenInfo is asserted non-null outside the try,
    // so a missing entry throws to the caller instead of being printed.
    val fromToken = viewModel.fromToken ?: return
    val info = getTokenInfo(fromToken.address)!!
    try {
        if (info.tokenInfo.amount.toLong() == 0L) {
            return
        }
        val raw =
            TokenAmountFormatter2.formatAmount(
                info.tokenInfo.amount,
                info.tokenInfo.decimals,
                "",
                "",
                9
            )
        // Grouping commas are stripped so the field holds a plain number. The cursor is then moved
        // to the end of the text.
        binding.etAmount.setText(raw.replace(",", ""))
        binding.etAmount.setSelection(binding.etAmount.text.length)
        onAmountChanged()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
