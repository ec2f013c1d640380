package com.zendetor.gui

import android.view.View
import kotlinx.coroutines.delay

// Shows the remaining seconds each tick and swaps the visible views once it runs out
suspend fun SwapConfirmDialog.runDialogCountdown() {
    repeat(Int.MAX_VALUE) {
        // maxRetries holds the seconds left to show, so 5 renders as 0:05.
        binding.tvCountDown.text = "0:${String.format("%02d", countdown)}"
        countdown--

        delay(countdownIntervalMs)
        // The counter is reset to 15 before the views swap, so a restarted countdown begins from
        // full.
        if (countdown < 1) {
            countdown = 15
            priceUpdateJob?.cancel()
            binding.llSwapInfo.visibility = View.GONE
            binding.llCountDownInfo.visibility = View.VISIBLE
        }

    }
}
