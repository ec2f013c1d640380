package com.zendetor.gui.ui.setting.manage_wallet.model

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.ManageItemType

/**
 * name and walletInfo both default to null, so an item can carry only itemType.
 */
@Keep
data class ManageWalletItem(
    val itemType: ManageItemType,
    val name: String? = null,
    val walletInfo: WalletInfo? = null,
)
