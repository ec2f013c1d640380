/*
 * Implements TokenDetailRefreshListener for a WalletTokenDetailSolFragment: each execute call runs
 * HideTokenAndFinishSolFragment in that fragment's lifecycleScope, so the work is cancelled when
 * the fragment is destroyed.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment
import kotlinx.coroutines.launch

class TokenDetailRefresher(
    val fragment: WalletTokenDetailSolFragment,
) : TokenDetailRefreshListener {

    override fun execute() {
        fragment.lifecycleScope.launch {
            HideTokenAndFinishSolFragment(fragment).run()
        }
    }
}
