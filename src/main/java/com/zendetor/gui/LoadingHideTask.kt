/*
 * Suspends for ten seconds, then hides the shared loading dialog.
 */
package com.zendetor.gui

import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.delay

class LoadingHideTask {
    operator suspend fun invoke() {
        delay(10 * 1000L)
        LoadingDialog.hide()
    }
}
