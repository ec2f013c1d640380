/*
 * Calls the manage-wallet screen's loadWallets from a suspend context.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity

class ManageWalletCoroutine(private val activity: ManageWalletActivity) {
    suspend fun execute() {
        activity.loadWallets()
    }
}
