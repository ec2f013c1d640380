/*
 * Closes the batch send confirm screen after a half-second suspension.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.delay

suspend fun batchSendFinishDelay(activity: BatchSendConfirmActivity) {
    delay(500)
    activity.finish()
}
