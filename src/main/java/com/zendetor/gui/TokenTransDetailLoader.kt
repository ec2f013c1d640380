/*
 * Starts a gas estimate for the activity, passing false, and shows the resulting dialog.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity

class TokenTransDetailLoader(
    private val activity: WalletTokenTransDetailEvmActivity
) {

    suspend fun load() {
        activity.estimateGasAndShowDialog(false)
    }
}
