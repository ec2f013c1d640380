/*
 * Handles swap screen clicks. With a source token selected, it starts the activity's swap amount
 * loading in the lifecycle scope, so the loading is cancelled when the activity is destroyed.
 * Without one, the click does nothing.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.swap.SwapActivity
import kotlinx.coroutines.launch

class SwapClickHandler(private val activity: SwapActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel
        if (viewModel.fromToken != null) {
            activity.lifecycleScope.launch {
                activity.loadSwapAmountCoroutine()
            }
            return
        }

    }
}
