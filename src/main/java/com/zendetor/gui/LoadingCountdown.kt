/*
 * Waits ten one-second ticks, logging each, and on the last tick hides the loading dialog if it is
 * still showing.
 */
package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger3
import kotlinx.coroutines.delay

class LoadingCountdown {
    suspend fun start() {
        var countDown = 10

        while (countDown > 0) {
            delay(1000)
            Logger3.log("countDown $countDown")
            if (countDown == 1 && LoadingDialog.isShow()) {
                LoadingDialog.hide()
            }
            countDown--
        }
    }
}
