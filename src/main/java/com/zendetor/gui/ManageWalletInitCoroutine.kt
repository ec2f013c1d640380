/*
 * Switches the wallet screen to a chosen wallet. It sets the wallet's chain, runs an AA sync
 * behind a loading dialog when AA mode is on, and reloads the list. Finally it makes sure the
 * active AA service supports the chain now in use.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

class ManageWalletInitCoroutine constructor(val item: ManageWalletItem, val activity : ManageWalletActivity){
    suspend fun run() { // Initialize the current wallet type
        // Throws NullPointerException when the item has no walletInfo.
        WalletUtils.setWalletChain(item.walletInfo!!)
        if (ParticleNetwork.isAAModeEnable()) {
            LoadingDialog.show(activity)
            // Set AA mode for network and data
            WalletUtils.startOrSyncAAMode(item.walletInfo)
            LoadingDialog.hide()
        }
        // Runs after the chain is set and AA state is synced, so the reloaded list reflects both.
        activity.loadWallets()
        // Switch to an AA service that supports the current chain
        if (ParticleNetwork.isAAModeEnable()){
            val iAAProvider = ParticleNetwork.getAAService().getIAAProvider()
            val aaProvider = ParticleNetwork.getRegisterAAServices().values.toList()
            // Keeps the current provider whenever it lists the chain id; otherwise the first
            // registered service that does is picked.
            if (!iAAProvider.supportedChainIds.contains(ParticleNetwork.getChainId())){
                // first throws NoSuchElementException if no registered AA service supports the
                // chain.
                val nextProvider = aaProvider.first { it.getIAAProvider().supportedChainIds.contains(ParticleNetwork.getChainId()) }
                ParticleNetwork.setAAService(nextProvider)
            }
        }

    }
}
