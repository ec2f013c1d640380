package com.zendetor.gui

import com.zendetor.gui.ui.swap.SwapActivity
import kotlinx.coroutines.delay

// Shows the remaining seconds each tick and restarts the countdown once it runs out
suspend fun SwapActivity.runSwapCountdown() {
    repeat(Int.MAX_VALUE) {
        // %02d pads to two digits, so 9 seconds shows as 0:09.
        binding.countdownText.text = "0:${String.format("%02d", countdown)}"
        countdown--
        delay(tickMillis)
        // Checked after the decrement and delay; the counter resets to 15 before expiry is
        // reported.
        if (countdown < 1) {
            countdown = 15
            countdownJob?.cancel()
            refreshQuote()
        }
    }
}
