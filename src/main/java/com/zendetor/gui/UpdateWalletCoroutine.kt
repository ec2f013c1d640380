/*
 * Saves the wallet record to the database, then has the manage-wallet activity reload its wallet
 * list.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity

suspend fun updateWallet(walletInfo: WalletInfo, activity: ManageWalletActivity) {
    DBService.walletInfoDao.updateWallet(walletInfo)
    activity.loadWallets()
}
