/*
 * Waits one second, then posts a FinishNftDetail event on the default EventBus.
 */
package com.zendetor.gui

import com.zendetor.gui.data.event.FinishNftDetail
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay

internal suspend fun finishNftDetailDelay() {
    delay(1000)
    EventBus.getDefault().post(FinishNftDetail())
}
