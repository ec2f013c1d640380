/*
 * Waits 200 ms, then shows the keyboard for the address input and focuses it. The wait ends early
 * if the calling coroutine is cancelled.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import com.zendetor.core.showKeyboard
import kotlinx.coroutines.delay

class FocusAddressTask(private val activity: AddCustomTokenActivity) {
    suspend fun execute() {
        delay(200)
        activity.binding.inputFirst.run {
            showKeyboard(this)
            requestFocus()
        }
    }
}
