/*
 * Tests SwapActivity against the stub EVM chain 1 after a login in setUp. quotedSwap opens the
 * screen, waits for the default source token, optionally picks another source, and then enters an
 * amount and a target as the token pickers' results would. confirmSwap taps swap, waits for the
 * confirm dialog's swap response, and continues. held reads the wallet's token balance straight
 * from the stub, so each test compares balances before and after the swap. A further test covers
 * the approve step for a token source and the not-enough-balance error.
 */
package com.zendetor.gui

import android.view.View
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
    /**
     * Address of the stub's USDT token on chain 1; it is the default swap target.
     */
    private val usdt = EvmState.tokenAddress(1, "USDT")

    @Before
    fun setUp() {
        address = GuiTradeTestSupport.login()
    }

    /**
     * Looks the token up by symbol on the stub's chain 1 and returns the wallet's balance, or zero
     * when the wallet has no entry; first() throws if no token has that symbol.
     */
    private fun held(symbol: String = "USDT"): BigInteger {
        val chain = ApiTestSupport.server.evm.chain(1)
        return chain.tokens.values.first { it.symbol == symbol }.balances[chain.account(address)] ?: BigInteger.ZERO
    }

    /**
     * The source is chosen before the amount is typed, because choosing a source clears the
     * amount.
     */
    private fun quotedSwap(amount: String, from: String? = null, to: String = usdt): SwapActivity {
        val activity = Robolectric.buildActivity(SwapActivity::class.java).setup().get()
        GuiTradeTestSupport.await { activity.viewModel.fromToken } // native coin of the chain
        if (from != null) { // the search screen's result 200; choosing the source clears the amount
            activity.selectToken(from, false)
            GuiTradeTestSupport.await { activity.viewModel.fromToken?.takeIf { it.address == from } }
        }
        activity.binding.etAmount.setText(amount)
        activity.selectToken(to, true) // what the token choice screen's result 300 does
        return activity
    }

    /**
     * The dialog's continue button is pressed only after swapResponse arrives, so the confirmation
     * acts on a loaded quote.
     */
    private fun confirmSwap(activity: SwapActivity): SwapConfirmDialog {
        activity.binding.btSwapToken.performClick()
        val dialog = GuiTradeTestSupport.await {
            activity.supportFragmentManager.fragments.filterIsInstance<SwapConfirmDialog>().firstOrNull()
        }
        GuiTradeTestSupport.await { dialog.viewModel.swapResponse }
        dialog.binding.btContinue.performClick()
        return dialog
    }

    @Test
    fun quoteThenConfirmSwapsNativeCoinForTheToken() {
        val usdtBefore = held()
        val activity = quotedSwap("0.01")
        GuiTradeTestSupport.await { activity.binding.btSwapToken.isEnabled.takeIf { it } }
        assertTrue(activity.binding.tvReceiveAmount.text.toString().toDouble() > 0.0)

        val dialog = confirmSwap(activity)
        GuiTradeTestSupport.await {
            (held() > usdtBefore).takeIf { it }
        }
        // The dialog is gone once it is no longer added to the fragment manager.
        GuiTradeTestSupport.await { (!dialog.isAdded).takeIf { it } }
    }

    @Test
    fun aTokenSourceIsApprovedBeforeItIsSwapped() {
        val usdcBefore = held("USDC")
        val activity = quotedSwap("1", from = usdt, to = EvmState.tokenAddress(1, "USDC"))
        // With USDT as the source the approve button is expected to show; the wait returns the
        // button itself so it can be tapped.
        GuiTradeTestSupport.await { activity.binding.btApprove.takeIf { it.isShown } }.performClick()
        GuiTradeTestSupport.await { activity.binding.btSwapToken.isEnabled.takeIf { it } }
        // After approval the approve button is hidden and swapping is enabled.
        assertEquals(View.GONE, activity.binding.btApprove.visibility)
        confirmSwap(activity)
        GuiTradeTestSupport.await { (held("USDC") > usdcBefore).takeIf { it } }
    }

    @Test
    fun amountAboveTheBalanceAsksForNoQuote() {
        // One million of the native coin is meant to exceed the test wallet's balance.
        val activity = quotedSwap("1000000")
        // Waiting for the balance first means refreshQuote compares the amount with a loaded
        // balance, not an empty one.
        GuiTradeTestSupport.await { activity.balance }
        activity.refreshQuote()
        assertEquals(activity.getString(R.string.pn_not_enough_balance), activity.binding.errorText.text.toString())
        assertEquals(false, activity.binding.btSwapToken.isEnabled)
    }
}
