package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.EvmState
import java.math.BigInteger

/**
 * Bridge: native coin on Ethereum to USDT on Polygon, chosen through the choice screens' results;
 * the quoted transaction is signed and sent, the tokens arrive, and the history lists the transfer.
 * A token source is approved first, then bridged.
 */
@RunWith(RobolectricTestRunner::class)
class BridgeScreenTest {
    private fun PNBridgeActivity.choose(click: () -> Unit, result: Intent) {
        click()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shadowOf(this).receiveResult(started, Activity.RESULT_OK, result)
    }

    private lateinit var usdtOnPolygon: () -> BigInteger

    /** The bridge screen with [fromToken] on Ethereum chosen to go to USDT on Polygon, [amount] typed and a quote asked. */
    private fun bridge(fromToken: String, amount: String): PNBridgeActivity {
        val address = GuiTradeTestSupport.login()
        val polygonUsdt = EvmState.tokenAddress(137, "USDT")
        runBlocking {
            TokenListLoader.fetchTokenList(ParticleNetwork.getChainInfo())
            TokenListLoader.fetchTokenList(ChainInfo.Polygon)
            TokenListLoader2.loadWalletTokens(null)
        }
        usdtOnPolygon = { ApiTestSupport.server.evm.chain(137).let { it.tokens[polygonUsdt]!!.balances[it.account(address)] ?: BigInteger.ZERO } }
        val activity = Robolectric.buildActivity(PNBridgeActivity::class.java).setup().get()
        val b = activity.binding
        activity.choose({ b.llFromToken.performClick() }, Intent().putExtra("SEARCH_ITEM_RESULT", fromToken))
        GuiTradeTestSupport.await { activity.fromData.tokenInfoJoinSplTokenRates }
        activity.choose({ b.rlToNetwork.performClick() }, Intent().putExtra("SEARCH_ITEM_RESULT", 137L))
        activity.choose({ b.llToToken.performClick() }, Intent().putExtra("SEARCH_ITEM_RESULT", polygonUsdt))
        GuiTradeTestSupport.await { activity.toData?.splToken }
        b.etAmount.setText(amount)
        activity.requestQuote()
        return activity
    }

    /** Once the quote's transactions are there, the send button sends them and the tokens arrive on Polygon. */
    private fun sendAndAwaitTheTokens(activity: PNBridgeActivity) {
        val before = usdtOnPolygon()
        GuiTradeTestSupport.await { activity.binding.mcvSend.isEnabled.takeIf { it && activity.transactions.isNotEmpty() } }
        activity.binding.mcvSend.performClick()
        GuiTradeTestSupport.await { (usdtOnPolygon() > before).takeIf { it } }
    }

    @Test
    fun nativeCoinIsBridgedAndListedInTheHistory() {
        val activity = bridge("native", "0.01")
        sendAndAwaitTheTokens(activity)

        activity.binding.tvHistory.performClick()
        val history = Robolectric.buildActivity(PNBridgeHistoryActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val item = GuiTradeTestSupport.await { history.adapter.data.firstOrNull() as BridgeHistory? }
        assertEquals(137L, item.toChainId)
    }

    @Test
    fun aTokenSourceIsApprovedBeforeItIsBridged() {
        val activity = bridge(EvmState.tokenAddress(1, "USDT"), "1")
        GuiTradeTestSupport.await { (activity.binding.mcvApporve.visibility == View.VISIBLE).takeIf { it } }
        activity.binding.mcvApporve.performClick()
        sendAndAwaitTheTokens(activity)
    }
}
