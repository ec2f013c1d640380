/*
 * Fetches the current wallet's Solana transactions and shows them in the wallet activity
 * fragment's non-EVM list, with a no-record message in the header when the list is empty. The
 * pull-to-refresh is always finished afterwards, even if the fetch fails.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment

class TransactionHistoryLoader(
    private val fragment: WalletActivityFragment
) {
    /**
     * The inner catch only prints errors, so on failure the list and header keep their previous
     * state; the finally still ends the refresh, and its own catch stops a failure there from
     * escaping.
     */
    suspend fun load() {
        try {
            try {
                val tokenTransactions = ParticleNetwork.getSolana()
                    .getTransactionsByAddress(ParticleWallet.getWalletAddress(), TransOptBody(1_000))
                val list: MutableList<Any?> = ArrayList()

                if (!tokenTransactions.isEmpty()) {
                    list.addAll(tokenTransactions)
                }

                // When nonEvmAdapter is null the fetched list is dropped, but the header is still
                // updated.
                fragment.nonEvmAdapter?.apply {
                    items = list
                    notifyDataSetChanged()
                }

                if (list.isEmpty()) {
                    fragment.binding.headerLayout.container.visibility = View.VISIBLE
                    // An empty result shows the pn_no_nft_record string in the header.
                    fragment.binding.headerLayout.textView.setText(fragment.requireActivity().getString(R.string.pn_no_nft_record))
                } else {
                    fragment.binding.headerLayout.container.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            try {
                fragment.binding.refreshLayout.finishRefresh()
            } catch (ignore: Exception) {
            }
        }
    }
}
