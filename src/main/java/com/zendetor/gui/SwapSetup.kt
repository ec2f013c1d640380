/*
 * Suspending wrapper that runs the swap activity's data initialisation.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.swap.SwapActivity

class SwapSetup(private val activity: SwapActivity) {
    suspend fun run() {
        activity.initSwapData()
    }
}
