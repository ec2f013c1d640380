/*
 * Checks that the token choice screen hands a picked token back to its caller. After a login, the
 * token list and the wallet's tokens are loaded. The test opens the screen with the intent built
 * by WalletChoiceTokensIntents, taps the first row, and waits for the activity to finish. It then
 * checks result code 200 and a non-empty SEARCH_ITEM_RESULT extra.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletChoiceTokensScreenTest {
    @Test
    fun pickedTokenIsHandedBackToTheSwapScreen() {
        GuiTradeTestSupport.login()
        runBlocking {
            TokenListLoader.fetchTokenList(ParticleNetwork.getChainInfo())
            // The wallet's tokens are loaded before the screen opens, so its list has rows to
            // show.
            TokenListLoader2.loadWalletTokens(null)
        }
        // what SwapActivity opens for its "from" token: the wallet's own tokens
        val intent = WalletChoiceTokensIntents.createIntent(RuntimeEnvironment.getApplication(), false, "", 16)
        val activity = Robolectric.buildActivity(WalletChoiceTokensActivity::class.java, intent).setup().get()
        val list = activity.binding.recyclerView
        GuiTradeTestSupport.await { list.adapter?.itemCount?.takeIf { it > 0 } }
        // The list is laid out so that the holder for position 0 exists before it is tapped.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        GuiTradeTestSupport.await { list.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        GuiTradeTestSupport.await { activity.isFinishing.takeIf { it } }
        assertEquals(200, shadowOf(activity).resultCode)
        // Only non-emptiness is checked; the content of the extra is not inspected.
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("SEARCH_ITEM_RESULT")!!.isNotEmpty())
    }
}
