/*
 * Loads the current wallet, stores it in ParticleWallet when one is found, then initialises swap
 * data and mode buttons and hides the loading dialog; with no wallet, only the store step is
 * skipped.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

class SwapWalletLoadTask(
    private val activity: SwapActivity
) {
    suspend fun run() {
        val walletInfo =  WalletUtils.getCurrentWallet()
        walletInfo?.let {
            ParticleWallet.setWalletInfo(walletInfo)
        }

        activity.initSwapData()

        activity.updateModeButtons()
        LoadingDialog.hide()
    }
}
