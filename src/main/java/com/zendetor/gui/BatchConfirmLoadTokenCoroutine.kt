/*
 * Loads the most recent address into stateHelper and shows it as the subtitle while hiding the
 * rate text; with none, the subtitle is hidden.
 */
package com.zendetor.gui

import android.view.View

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity

suspend fun BatchSendConfirmActivity.batchConfirmLoadToken() {
    stateHelper = RecentAddressLoader.loadRecentAddress()
    val recent = stateHelper
    if (recent == null) {
        binding.subtitleText.visibility = View.INVISIBLE
    } else {
        binding.subtitleText.visibility = View.VISIBLE
        binding.rateText.visibility = View.INVISIBLE
        binding.subtitleText.text = recent.address
    }
}
