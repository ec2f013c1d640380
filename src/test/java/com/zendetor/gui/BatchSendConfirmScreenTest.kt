/*
 * Checks the batch send confirm screen's address rule through its static validateAddress, with the
 * screen built for a token batch.
 */
package com.zendetor.gui

import android.content.Intent
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchSendConfirmScreenTest {
    @Test
    fun recipientAddressChecks() {
        val own = GuiTradeTestSupport.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), BatchSendConfirmActivity::class.java)
            .putExtra("type", BatchSendChoiceType.Token)
        val activity = Robolectric.buildActivity(BatchSendConfirmActivity::class.java, intent).setup().get()

        // validateAddress returns true for four inputs: an empty string, a short hex, an
        // unresolved name and the logged-in wallet's own address. It returns false only for a
        // well-formed address belonging to someone else.
        assertTrue(BatchSendConfirmActivity.validateAddress(activity, ""))
        assertTrue(BatchSendConfirmActivity.validateAddress(activity, "0x1234"))
        assertTrue(BatchSendConfirmActivity.validateAddress(activity, "nobody.eth")) // a name never resolved
        assertTrue(BatchSendConfirmActivity.validateAddress(activity, own))
        assertFalse(BatchSendConfirmActivity.validateAddress(activity, "0x" + "2".repeat(40)))
    }
}
