/*
 * Asks the swap activity's view model to fetch the rate for the quoted token's address.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.swap.SwapActivity

class SwapQuoteLoadJob(private val activity: SwapActivity, private val quote: SwapTokenInfo) {

    suspend fun run() {
        activity.viewModel.fetchRate(quote.address)
    }
}
