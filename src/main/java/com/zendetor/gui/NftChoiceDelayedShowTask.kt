/*
 * After a 100 ms suspending delay, shows the fragment's tip view; cancelling the coroutine during
 * the delay leaves the view hidden.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import kotlinx.coroutines.delay

class NftChoiceDelayedShowTask(private val fragment: BatchSendNFTChoiceFragment) {
    suspend fun run() {
        delay(100L)
        fragment.binding.tipView.visibility = View.VISIBLE
    }
}
