/*
 * Stores the loaded recent address on the fragment, then shows it formatted or hides the label
 * when there is none; the label is left untouched while the click-to-add hint is visible.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment

suspend fun updateRecentAddress(fragment: WalletSolSendFragment) {
    fragment.feeEstimate = RecentAddressLoader.loadRecentAddress()
    val binding = fragment.binding

    if (binding.tvClickToAdd.visibility == View.VISIBLE) return

    if (fragment.feeEstimate == null) {
        binding.tvRecent.visibility = View.INVISIBLE
    } else {
        binding.tvRecent.visibility = View.VISIBLE
        binding.tvRecent.text = fragment.feeEstimate?.let { it.formatAddress }
    }
}
