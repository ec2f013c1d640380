package com.zendetor.gui

import android.app.Activity
import android.content.Intent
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
 */
@RunWith(RobolectricTestRunner::class)
class BridgeScreenTest {
    private fun PNBridgeActivity.choose(click: () -> Unit, result: Intent) {
        click()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        shadowOf(this).receiveResult(started, Activity.RESULT_OK, result)
    }

    @Test
    fun nativeCoinIsBridgedAndListedInTheHistory() {
        val address = GuiTradeTestSupport.login()
        val polygonUsdt = EvmState.tokenAddress(137, "USDT")
        runBlocking {
            TokenListLoader.fetchTokenList(ParticleNetwork.getChainInfo())
            TokenListLoader.fetchTokenList(ChainInfo.Polygon)
            TokenListLoader2.loadWalletTokens(null)
        }
        val usdtOnPolygon = { ApiTestSupport.server.evm.chain(137).let { it.tokens[polygonUsdt]!!.balances[it.account(address)] ?: BigInteger.ZERO } }
        val before = usdtOnPolygon()
        val activity = Robolectric.buildActivity(PNBridgeActivity::class.java).setup().get()
        val b = activity.binding
        activity.choose({ b.llFromToken.performClick() }, Intent().putExtra("SEARCH_ITEM_RESULT", "native"))
        GuiTradeTestSupport.await { activity.fromData.tokenInfoJoinSplTokenRates }
        activity.choose({ b.rlToNetwork.performClick() }, Intent().putExtra("SEARCH_ITEM_RESULT", 137L))
        activity.choose({ b.llToToken.performClick() }, Intent().putExtra("SEARCH_ITEM_RESULT", polygonUsdt))
        GuiTradeTestSupport.await { activity.toData?.splToken }
        b.etAmount.setText("0.01")
        activity.requestQuote()
        GuiTradeTestSupport.await { b.mcvSend.isEnabled.takeIf { it && activity.transactions.isNotEmpty() } }

        b.mcvSend.performClick()
        GuiTradeTestSupport.await { (usdtOnPolygon() > before).takeIf { it } }

        b.tvHistory.performClick()
        val history = Robolectric.buildActivity(PNBridgeHistoryActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val item = GuiTradeTestSupport.await { history.adapter.data.firstOrNull() as BridgeHistory? }
        assertEquals(137L, item.toChainId)
    }
}
