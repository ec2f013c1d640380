/*
 * Loads the wallet's EVM transactions, from one of two evm calls chosen by fromDb, and pushes them
 * into the wallet activity fragment's adapter. Records with status 1 or 0 are placed first and all
 * others after them, and each group keeps its source order. The empty-state header and the
 * pull-to-refresh indicator are updated on success, and the refresh indicator is also finished on
 * failure.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment
import kotlin.coroutines.cancellation.CancellationException

class LoadTransactionsCoroutine(
    private val fromDb: Boolean,
    private val fragment: WalletActivityFragment
) {
    suspend fun load() {
        try {
            val filterData = ArrayList<TransInfoEvm>()
            val data = if (!fromDb) {
                ParticleNetwork.evm.getTransactionsByAddressFromDB(ParticleWallet.getWalletAddress())
            } else {
                ParticleNetwork.evm.getTransactionsByAddress(ParticleWallet.getWalletAddress())
            }
            // Two passes split data by status. For example, statuses [2, 0, 3, 1] end up ordered
            // [0, 1, 2, 3], because 0 and 1 keep their source order ahead of 2 and 3.
            val upgradeList = ArrayList<TransInfoEvm>().apply {
                for (it in data) {
                    if (it.status == 1 || it.status == 0) {
                        add(it)
                    }
                }
            }
            if (upgradeList.isNotEmpty()) {
                filterData.addAll(upgradeList)
            }
            val notUpgradeList = ArrayList<TransInfoEvm>().apply {
                for (it in data) {
                    if (!(it.status == 1 || it.status == 0)) {
                        add(it)
                    }
                }
            }
            if (notUpgradeList.isNotEmpty()) {
                filterData.addAll(notUpgradeList)
            }

            val binding = fragment.binding

            // An empty result shows the header with the no-record text. Otherwise the header is
            // made invisible, but it still keeps its space in the layout.
            if (filterData.isEmpty()) {
                binding.headerLayout.container.visibility = View.VISIBLE
                binding.headerLayout.textView.setText(fragment.requireActivity().getString(R.string.pn_no_record_found))
            } else {
                binding.headerLayout.container.visibility = View.INVISIBLE
            }
            // If evmAdapter is not set, the list update is skipped, but the header and refresh
            // state are still updated.
            fragment.evmAdapter?.apply {
                items = filterData
                notifyDataSetChanged()
            }
            binding.refreshLayout.finishRefresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // finishRefresh is called here as well, so the refresh indicator does not stay active
            // after a failure.
            fragment.binding.refreshLayout.finishRefresh()
        }
    }
}
