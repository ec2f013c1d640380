/*
 * Marks the fragment's token as hidden in the token info table, then finishes the hosting
 * activity.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment

class HideTokenAndFinishSolFragment(
    private val fragment: WalletTokenDetailSolFragment
) {
    suspend fun run() {
        val db = DBService.tokenInfoDao
        db.hidden(fragment.tokenAddress)
        // Runs only after the hide call returns.
        fragment.requireActivity().finish()
    }
}
