/*
 * Loads the bridge history for the current wallet address toward one destination chain and shows
 * it on the history screen. A failed or empty first query shows the empty state. Otherwise each
 * pending entry gets a status request, and the history is queried again so the list can show the
 * newer state. An exception also leads to the empty state, and the loading dialog is hidden on
 * every path.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity
import com.zendetor.gui.view.LoadingDialog

class BridgeHistoryLoadJob(
    private val toChainId: Long,
    private val activity: PNBridgeHistoryActivity,
) {

    suspend fun run() {
        try {
            val address: String = ParticleWallet.getWalletAddress()
            val res = ParticleNetwork.evm.particleBridgeHistory(
                address,
                toChainId
            )
            if (res.isSuccess) {
                if (res.result.isEmpty()) {
                    activity.showEmpty()
                } else {
                    // Refresh the status of pending bridges before reloading the history
                    res.result.forEach { history ->
                        if (history.isPending) {
                            // The status response is not read. This call matters only for what the
                            // second history query returns.
                            ParticleNetwork.evm.particleBridgeStatus(
                                history.fromTransactionHash,
                                history.fromChainId
                            )
                        }
                    }
                    // Only this second result reaches the adapter. If it fails, the empty view is
                    // shown even though the first query had entries.
                    val res1 = ParticleNetwork.evm.particleBridgeHistory(
                        address,
                        toChainId
                    )
                    if (res1.isSuccess) {
                        activity.adapter.setList(res1.result)
                        activity.binding.recyclerView.setAdapter(activity.adapter)
                        activity.showList()
                    } else {
                        activity.showEmpty()
                    }
                }
            } else {
                activity.showEmpty()
            }
        } catch (e: Exception) {
            activity.showEmpty()
            e.printStackTrace()
        } finally {
            LoadingDialog.hide()
        }
    }
}
