package com.zendetor.gui

import com.zendetor.api.ApiTestSupport
import com.zendetor.gui.ui.swap.SwapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.EvmState
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class SwapScreenTest {
    private lateinit var address: String
    private val usdt = EvmState.tokenAddress(1, "USDT")

    @Before
    fun setUp() {
        address = GuiTradeTestSupport.login()
    }

    private fun usdtHeld(): BigInteger {
        val chain = ApiTestSupport.server.evm.chain(1)
        return chain.tokens.values.first { it.symbol == "USDT" }.balances[chain.account(address)] ?: BigInteger.ZERO
    }

    private fun quotedSwap(amount: String): SwapActivity {
        val activity = Robolectric.buildActivity(SwapActivity::class.java).setup().get()
        GuiTradeTestSupport.await { activity.viewModel.fromToken } // native coin of the chain
        activity.binding.etAmount.setText(amount)
        activity.selectToken(usdt, true) // what the token choice screen's result 300 does
        return activity
    }

    @Test
    fun quoteThenConfirmSwapsNativeCoinForTheToken() {
        val usdtBefore = usdtHeld()
        val activity = quotedSwap("0.01")
        GuiTradeTestSupport.await { activity.binding.btSwapToken.isEnabled.takeIf { it } }
        assertTrue(activity.binding.tvReceiveAmount.text.toString().toDouble() > 0.0)

        activity.binding.btSwapToken.performClick()
        val dialog = GuiTradeTestSupport.await {
            activity.supportFragmentManager.fragments.filterIsInstance<SwapConfirmDialog>().firstOrNull()
        }
        GuiTradeTestSupport.await { dialog.viewModel.swapResponse }
        dialog.binding.btContinue.performClick()
        GuiTradeTestSupport.await {
            (usdtHeld() > usdtBefore).takeIf { it }
        }
        GuiTradeTestSupport.await { (!dialog.isAdded).takeIf { it } }
    }

    @Test
    fun amountAboveTheBalanceAsksForNoQuote() {
        val activity = quotedSwap("1000000")
        GuiTradeTestSupport.await { activity.balance }
        activity.refreshQuote()
        assertEquals(activity.getString(R.string.pn_not_enough_balance), activity.binding.errorText.text.toString())
        assertEquals(false, activity.binding.btSwapToken.isEnabled)
    }
}
