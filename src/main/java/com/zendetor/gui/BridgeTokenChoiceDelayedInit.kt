package com.zendetor.gui

import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import kotlinx.coroutines.delay

class BridgeTokenChoiceDelayedInit(private val activity: PNBridgeTokenChoiceActivity) {
    suspend fun run() {
        // Waits 300 ms before loading tokens. If cancelled during the wait, initTokens never runs.
        delay(300)
        PNBridgeTokenChoiceActivity.finishDirectly(activity)
    }
}
