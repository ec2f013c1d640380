/*
 * Reloads the current wallet into ParticleWallet when one exists, then reapplies the current chain
 * to the swap screen.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork

import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.WalletUtils

class RefreshWalletInfoJob(
    private val activity: SwapActivity,
) {

    suspend fun run() {
        val wallet = WalletUtils.getCurrentWallet()
        wallet?.let {
            ParticleWallet.setWalletInfo(it)
        }
        // This runs even when no wallet was found.
        activity.onChainSelected(ParticleNetwork.chainInfo)
    }
}
