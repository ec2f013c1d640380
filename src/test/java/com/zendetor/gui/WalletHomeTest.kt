/*
 * Checks that the wallet home screen lists the server's three tokens and shows their fiat total.
 * It reaches the token list through two nested fragment managers and waits for three symbols in
 * the adapter snapshot. It also waits for the recycler to be bound to that adapter, then lays the
 * list out to count rows and checks the total.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletHomeTest {
    @Test
    fun homeShowsTheServersTokensAndTheirTotal() {
        GuiTokenTestSupport.login()
        val activity = Robolectric.buildActivity(WalletMainActivity::class.java).setup().get()
        val frame = activity.supportFragmentManager.findFragmentById(R.id.container) as PnWalletMainFragment
        val home = frame.childFragmentManager.findFragmentById(R.id.flContainer) as WalletMainFragment
        val tokens = GuiTokenTestSupport.await {
            home.childFragmentManager.fragments.filterIsInstance<WalletTokensFragment>().firstOrNull()
        }
        // a new account on the server holds 1 ETH (3000 USD), 100 USDT and 100 USDC (1 USD each)
        val symbols = GuiTokenTestSupport.await {
            tokens.adapter.snapshot().items.mapNotNull { it.tokenInfo.tokenSymbol }.takeIf { it.size == 3 }
        }
        assertEquals(setOf("ETH", "USDT", "USDC"), symbols.toSet())
        // the loading skeleton gives the list back once the server's tokens are stored
        val list = GuiTokenTestSupport.await { tokens.binding.recyclerView.takeIf { it.adapter === tokens.adapter } }
        // Without an explicit measure and layout the RecyclerView creates no child rows, so
        // childCount would not reflect the list.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.childCount)
        // The total is 3000 + 100 + 100 = 3,200 USD.
        GuiTokenTestSupport.await { home.binding.tvBalance.text.toString().takeIf { it == "$3,200" } }
    }
}
