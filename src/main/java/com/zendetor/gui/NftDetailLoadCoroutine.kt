/*
 * Loads the most recent address into the NFT send fragment and shows its formatted form in the
 * recent label. When no recent address exists, the label is hidden instead.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment

suspend fun loadNftRecentAddress(fragment: EvmWalletNftDetailSendFragment) {
    fragment.recentAddress = RecentAddressLoader.loadRecentAddress()
    val binding = fragment.binding as NftDetailSendBinding
    if (fragment.recentAddress == null) {
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
        binding.tvRecent.visibility = View.INVISIBLE
    } else {
        binding.tvRecent.visibility = View.VISIBLE
        binding.tvRecent.text = fragment.recentAddress?.formatAddress
    }
}
