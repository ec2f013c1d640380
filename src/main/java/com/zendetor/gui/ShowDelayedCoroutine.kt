/*
 * Waits 100 milliseconds and then shows the fragment's tip view; if the scope is cancelled during
 * the delay, the view stays hidden.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowDelayedCoroutine(private val fragment: BatchSendTokenChoiceFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        fragment.binding.tipView.visibility = View.VISIBLE
    }
}
