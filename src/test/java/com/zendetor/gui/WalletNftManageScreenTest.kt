/*
 * Checks that tapping the switch on the NFT manage screen flips it and that the new state is
 * stored, because a second screen opened afterwards starts with the flipped value. The starting
 * state is read rather than assumed, so the test holds whatever was stored before.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletNftManageScreenTest {
    @Test
    fun switchHidesAndShowsSuspiciousNfts() {
        GuiTradeTestSupport.login()
        val activity = Robolectric.buildActivity(WalletNftManageActivity::class.java).setup().get()
        val before = activity.binding.toggleSwitch.checked
        activity.binding.toggleSwitch.performClick()
        assertEquals(!before, activity.binding.toggleSwitch.checked)
        // a new screen reads the stored setting
        val again = Robolectric.buildActivity(WalletNftManageActivity::class.java).setup().get()
        assertEquals(!before, again.binding.toggleSwitch.checked)
    }
}
