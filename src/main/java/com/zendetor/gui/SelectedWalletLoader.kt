/*
 * Refreshes the main wallet screen's address views from the selected wallet stored in the
 * database.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment

class SelectedWalletLoader(val fragment: WalletMainFragment) {
    suspend fun run() {
        // Does nothing when no wallet is selected.
        DBService.walletInfoDao.getSelectedWallet()?.let {
            WalletMainFragment.refreshAddressViews(fragment, it)
        }
    }
}
