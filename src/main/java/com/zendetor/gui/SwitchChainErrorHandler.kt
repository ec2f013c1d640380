/*
 * Switches the swap screen to the given chain: it shows the loading dialog, sets the chain, resets
 * the screen, then reloads wallet data in the activity's lifecycle scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class SwitchChainErrorHandler(
    private val swapActivity: SwapActivity,
    private val chainInfo: ChainInfo,
) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        LoadingDialog.show(swapActivity)
        // The throwable is ignored, so the chain is set whether or not an error was passed.
        ParticleConnect.setChain(chainInfo)
        swapActivity.resetForChainChange()
        val optimalScope = swapActivity.lifecycleScope
        optimalScope.launch {
            SwapWalletLoadTask(swapActivity).run()
        }
    }
}
