/*
 * Fills the wallet name field with the stored name for the EVM or Solana connect type, chosen by
 * the activity's isEvm flag.
 */
package com.zendetor.gui

import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.utils.WalletUtils

class PrivateKeyWalletNameLoader(
    private val activity: PrivateKeyLoginActivity
) {
    suspend fun load() {
        val type = if (activity.isEvm) MobileWCWalletName.EVMConnect
        else MobileWCWalletName.SolanaConnect

        // The enum constant's name is the lookup key.
        activity.binding.etWalletName.setText(WalletUtils.getWalletName(type.name))
    }
}
