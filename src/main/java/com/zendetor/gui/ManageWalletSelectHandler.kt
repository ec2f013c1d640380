/*
 * Switches the current wallet to the one picked in the manage-wallet list by calling updateWallet
 * on the activity's lifecycle scope. A null selection is ignored.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import kotlinx.coroutines.launch

class ManageWalletSelectHandler(
    private val activity: ManageWalletActivity
) : Function1<WalletInfo?, Unit> {

    override fun invoke(walletInfo: WalletInfo?) {
        if (walletInfo != null) {
            activity.lifecycleScope.launch {
                updateWallet(walletInfo, activity)
            }
        }
    }
}
