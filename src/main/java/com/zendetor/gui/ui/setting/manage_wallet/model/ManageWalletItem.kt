package com.zendetor.gui.ui.setting.manage_wallet.model

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.WalletItemType

/**
 * title and walletInfo both default to null, so an item can carry only walletItemType.
 */
@Keep
data class ManageWalletItem(
    val walletItemType: WalletItemType,
    val title: String? = null,
    val walletInfo: WalletInfo? = null,
)
