package com.zendetor.gui

import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import kotlinx.coroutines.delay

class BridgeTokenChoiceDelayedInit(private val activity: PNBridgeTokenChoiceActivity) {
    suspend fun run() {
        // finish() starts this after hiding the keyboard: the screen closes 300 ms later. If
        // cancelled during the wait, the screen stays open.
        delay(300)
        PNBridgeTokenChoiceActivity.finishDirectly(activity)
    }
}
