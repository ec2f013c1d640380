/*
 * Drives the add-custom-token screen against the stub chain, logging in before each test. A known
 * USDT address is typed, and the lookup fills the symbol and enables the confirm card. Two clicks
 * then review and save, and the token is read back from the local token table. A malformed address
 * and an unknown address must each show the invalid-address error and keep the card disabled.
 */
package com.zendetor.gui

import android.app.Activity
import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.EvmState

@RunWith(RobolectricTestRunner::class)
class AddCustomTokenScreenTest {
    @Before
    fun setUp() {
        GuiTradeTestSupport.login()
    }

    @Test
    fun typedAddressIsLookedUpAndTheTokenSaved() {
        val usdt = EvmState.tokenAddress(1, "USDT")
        val activity = Robolectric.buildActivity(AddCustomTokenActivity::class.java).setup().get()
        activity.binding.inputFirst.setText(usdt)
        // The card is enabled only after the lookup finishes, so the symbol check below waits for
        // that.
        GuiTradeTestSupport.await { activity.binding.cardView.isEnabled.takeIf { it } }
        assertEquals("USDT", activity.binding.inputThird.text.toString())

        activity.binding.cardView.performClick() // review step
        activity.binding.cardView.performClick() // save
        GuiTradeTestSupport.await { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = runBlocking {
            // The saved row is looked up by the current chain name, the chain id and the typed
            // address.
            DBService.splTokenDao.getSplToken(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), usdt)
        }
        assertNotNull(saved)
    }

    @Test
    fun addressChecks() {
        val activity = Robolectric.buildActivity(AddCustomTokenActivity::class.java).setup().get()
        // too long to be an EVM address: the error shows and confirm stays off
        activity.binding.inputFirst.setText("0x" + "g".repeat(40))
        // The input is 0x plus forty non-hex characters. Idling the main looper once is enough for
        // the error to show here, with no lookup to wait for.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.titleText.visibility)
        assertEquals(activity.getString(R.string.pn_token_address_invalid_error), activity.binding.titleText.text.toString())
        assertFalse(activity.binding.cardView.isEnabled)

        // a well-formed address where no token lives: looked up, then refused
        activity.binding.inputFirst.setText("0x" + "1".repeat(40))
        // Unlike the malformed case, this error appears only after the lookup returns, so it is
        // awaited.
        GuiTradeTestSupport.await { activity.binding.titleText.visibility.takeIf { it == View.VISIBLE } }
        assertEquals(activity.getString(R.string.pn_token_address_invalid_error), activity.binding.titleText.text.toString())
        assertFalse(activity.binding.cardView.isEnabled)
    }
}
