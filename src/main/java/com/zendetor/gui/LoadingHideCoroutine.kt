/*
 * Suspends for ten seconds, then hides the loading dialog; cancelling the coroutine during the
 * wait skips the hide.
 */
package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.delay

suspend fun hideLoadingAfterDelay() {
    delay(10000)
    LoadingDialog.hide()
}
