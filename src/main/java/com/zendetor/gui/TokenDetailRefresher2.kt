/*
 * Implements the refresh listener by launching, in the fragment's lifecycle scope, a
 * HideTokenCoroutine built from the fragment and invoked with that scope.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import kotlinx.coroutines.launch

class TokenDetailRefresher2(val fragment: WalletTokenDetailEvmFragment) : TokenDetailRefreshListener {

    override fun execute() {
        fragment.lifecycleScope.launch {
            HideTokenCoroutine(fragment)(this)
        }
    }
}
