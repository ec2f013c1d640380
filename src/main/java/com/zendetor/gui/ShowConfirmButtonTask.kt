/*
 * Waits 100 ms in the calling coroutine, then makes the confirm group visible.
 */
package com.zendetor.gui

import androidx.core.view.isVisible
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.delay

class ShowConfirmButtonTask(private val activity: BatchSendConfirmActivity) {
    suspend fun execute() {
        delay(100)
        activity.binding.group.isVisible = true
    }
}
