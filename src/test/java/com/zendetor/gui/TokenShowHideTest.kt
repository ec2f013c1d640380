/*
 * Follows one token, the stub's USDC on chain 1, through the token search screen and the
 * hidden-token screen. state reads that token's displayState for the current wallet and chain from
 * the database, and the steps wait on it. The add switch in the search row is tapped, the token is
 * hidden in the database, and its switch on the hidden-token screen is tapped. After the search
 * screen resumes, the state is expected back at the listed value. The search activity is paused
 * and resumed rather than rebuilt, so its resume path is part of the check.
 */
package com.zendetor.gui

import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity
import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.EvmState

/**
 * Token search's add switch puts a found token on the wallet's list; a token hidden from the wallet
 * is listed on the hidden-token screen, whose switch brings it back when the search screen shows again.
 */
@RunWith(RobolectricTestRunner::class)
class TokenShowHideTest {
    private val usdc = EvmState.tokenAddress(1, "USDC")

    /**
     * Returns null while the wallet has no row for the token.
     */
    private fun state() = runBlocking {
        DBService.tokenInfoDao.getWalletTokenByAddress(ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), usdc)?.displayState
    }

    /**
     * Measuring and laying out inside the wait repeats the layout on each poll, so rows bound
     * after a data change get view holders; the cast to T is unchecked.
     */
    private fun <T : RecyclerView.ViewHolder> row(list: RecyclerView, position: Int): T = GuiTradeTestSupport.await {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        @Suppress("UNCHECKED_CAST")
        list.findViewHolderForAdapterPosition(position) as T?
    }

    @Test
    fun aFoundTokenIsAddedThenHiddenAndShownAgain() {
        GuiTradeTestSupport.login()
        // The token list is loaded first so that the search for USDC can find it.
        runBlocking { TokenListLoader.fetchTokenList(ParticleNetwork.getChainInfo()) }
        val search = Robolectric.buildActivity(WalletSearchTokensActivity::class.java).setup()
        search.get().binding.etSearch.setText("USDC")
        val found = GuiTradeTestSupport.await {
            search.get().searchTokensAdapter.snapshot().items.indexOfFirst { it.splToken?.address == usdc }.takeIf { it >= 0 }
        }
        (row<BindingViewHolder6>(search.get().binding.recyclerView, found).binding as SplTokenItemBinding).mboundView4.performClick()
        // The tap writes to the database asynchronously, so the test waits for the stored state
        // rather than checking once.
        GuiTradeTestSupport.await { (state() == 1).takeIf { it } }
        // Pausing here lets the resume below drive the search screen's refresh.
        search.pause()

        runBlocking { DBService.tokenInfoDao.hidden(usdc) } // what the token detail's "hide" does
        val hidden = Robolectric.buildActivity(HiddenTokenActivity::class.java).setup().get()
        GuiTradeTestSupport.await { hidden.hiddenTokenAdapter.itemCount.takeIf { it > 0 } }
        val binding = row<BindingViewHolder2>(hidden.binding.rvList, 0).binding as ItemWalletHiddenTokenBinding
        val before = state()
        (if (binding.ivRadioOn.visibility == android.view.View.VISIBLE) binding.ivRadioOn else binding.ivRadioOff).performClick()
        // The test waits for the stored state to differ from the value read before the tap.
        GuiTradeTestSupport.await { (state() != before).takeIf { it } }
        search.resume()
        GuiTradeTestSupport.await { (state() == 2).takeIf { it } } // listed in the wallet again
    }
}
