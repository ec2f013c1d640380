/*
 * Runs after a chain switch on the swap screen, whether or not an error is passed. It sets
 * chainInfo as the connected chain and refreshes wallet info in the activity's lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.swap.SwapActivity
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class SwapChainSwitchCallback(
    private val activity: SwapActivity,
    private val chainInfo: ChainInfo,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        ParticleConnect.setChain(chainInfo)
        activity.lifecycleScope.launch {
            RefreshWalletInfoJob(activity).run()
        }
    }
}
