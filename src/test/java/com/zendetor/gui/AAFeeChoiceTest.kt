/*
 * Checks the AA fee choice screen end to end. Fee quotes are fetched from the stub server for a
 * transaction built around a BICONOMY 2.0.0 smart account. The screen is then opened twice on the
 * same quotes. The first run confirms the preselected choice and expects result code 501. The
 * second run selects a selectable token row, confirms, and expects 503 with that row's quote in
 * the result intent. Each run gets a fresh activity because confirming sets that activity's
 * result.
 */
package com.zendetor.gui

import com.zendetor.api.ApiTestSupport
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.erc4337.ParticleNetworkAA.initAAMode
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.AaState

/**
 * AA fee choice: the server's fee quotes are offered (gasless first and preselected) and the
 * chosen one goes back as its result code, a token quote with the quote attached.
 */
@RunWith(RobolectricTestRunner::class)
class AAFeeChoiceTest {
    private fun open(quotes: com.zendetor.base.data.FeeQuotesResult): AAFeeChoiceFragment {
        val intent = AAFeeChoiceActivity.newIntent(RuntimeEnvironment.getApplication(), quotes, 1L)
        val activity = Robolectric.buildActivity(AAFeeChoiceActivity::class.java, intent).setup().get()
        // The fragment is attached after setup. await is handed a lookup that yields null until
        // the fragment is there, and returns the non-null fragment.
        return SettingTestSupport.await {
            activity.supportFragmentManager.fragments.firstOrNull { it is AAFeeChoiceFragment } as AAFeeChoiceFragment?
        }
    }

    @Test
    fun theChosenFeeIsHandedBack() {
        SettingTestSupport.start()
        ParticleNetwork.initAAMode(mapOf(1L to "test-key"))
        val smart = AaState(ApiTestSupport.server.evm).smartAddress(SettingTestSupport.OWNER, "BICONOMY", "2.0.0")
        val tx = LegacyTransactionData("0x1", smart, SettingTestSupport.OWNER, "0x0").encode()
        // result!! fails the test at once if the AA service returns no quotes.
        val quotes = runBlocking { ParticleNetwork.getAAService().rpcGetFeeQuotes(SettingTestSupport.OWNER, listOf(tx)).result!! }

        val gasless = open(quotes)
        gasless.binding.card.performClick()
        assertEquals(501, shadowOf(gasless.requireActivity()).resultCode)

        val token = open(quotes)
        // indexOfFirst gives -1 when no token row supports choice, and the later
        // feeQuoteItems[row] lookup would then throw.
        val row = token.feeQuoteItems.indexOfFirst { it.feeQuoteType == FeeQuoteType.Token && it.supportChoice }
        token.selectFeeQuoteItem(token.adapter, token.binding.recyclerView, row)
        token.binding.card.performClick()
        val activity = shadowOf(token.requireActivity())
        assertEquals(503, activity.resultCode)
        assertEquals(token.feeQuoteItems[row].erc4337FeeQuote,
            activity.resultIntent.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo"))
    }
}
