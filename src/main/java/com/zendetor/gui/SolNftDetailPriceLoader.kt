/*
 * Looks up the most recent address and shows its formatted form in the fragment's tvRecent view,
 * keeping that view's space but hiding it when the lookup returns null.
 */
package com.zendetor.gui

import androidx.core.view.isInvisible
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment

internal class SolNftDetailPriceLoader(val holder: SolWalletNftDetailSendFragment) {
    suspend fun load() {
        val sendResult = RecentAddressLoader.loadRecentAddress()
        holder.sendDialog = sendResult
        if (holder.sendDialog == null) {
            holder.binding.tvRecent.isInvisible = true
        } else {
            holder.binding.tvRecent.isInvisible = false
            holder.binding.tvRecent.text = holder.sendDialog?.formatAddress
        }
    }
}
