/*
 * After a short pause, clears approval, shows the send card and requests a fresh quote.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import kotlinx.coroutines.delay

suspend fun PNBridgeActivity.showBridgeDelayed() {
    delay(100)
    approved = false
    binding.mcvSend.visibility = View.VISIBLE
    requestQuote()
}
