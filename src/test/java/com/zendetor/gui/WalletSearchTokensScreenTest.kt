/*
 * Checks that typing USDT on the token search screen lists a USDT token. The token list for the
 * current chain is fetched first so the search has data. The test then waits for any items and
 * then for one whose splToken symbol is USDT.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletSearchTokensScreenTest {
    @Test
    fun typedNameListsTheMatchingTokens() {
        GuiTradeTestSupport.login()
        runBlocking { TokenListLoader.fetchTokenList(ParticleNetwork.getChainInfo()) }
        val activity = Robolectric.buildActivity(WalletSearchTokensActivity::class.java).setup().get()
        activity.binding.etSearch.setText("USDT")
        GuiTradeTestSupport.await { activity.searchTokensAdapter.itemCount.takeIf { it > 0 } }
        GuiTradeTestSupport.await {
            activity.searchTokensAdapter.snapshot().items.any { it.splToken?.symbol == "USDT" }.takeIf { it }
        }
    }
}
