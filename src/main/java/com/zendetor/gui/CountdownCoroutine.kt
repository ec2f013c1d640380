/*
 * Logs a countdown from 10 to 1, one step per second, and closes the loading dialog if it is still
 * open at the last step.
 */
package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger3
import kotlinx.coroutines.delay

internal suspend fun countdownCoroutine() {
    var second = 10
    if (second <= 0) return
    delay(1000)
    do {
        val tick = second
        Logger3.log("countDown $tick")
        if (second == 1 && LoadingDialog.isShow()) {
            LoadingDialog.hide()
        }
        second--
        if (second <= 0) break
        delay(1000)
    } while (true)
}
