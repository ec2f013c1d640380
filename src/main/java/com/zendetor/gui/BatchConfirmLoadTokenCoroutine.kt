package com.zendetor.gui

import android.view.View

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity

suspend fun BatchSendConfirmActivity.batchConfirmLoadToken() {
    // A null result means no stored address. tvNoRecentAddress keeps its current visibility in
    // that case.
    recentAddress = RecentAddressStore.loadRecentAddress()
    val recent = recentAddress
    if (recent == null) {
        binding.tvRecentAddress.visibility = View.INVISIBLE
    } else {
        binding.tvRecentAddress.visibility = View.VISIBLE
        binding.tvNoRecentAddress.visibility = View.INVISIBLE
        binding.tvRecentAddress.text = recent.address
    }
}
