/*
 * Opens the DApp browser and waits for its home list to fill. It checks that every listed DApp
 * names chain 1, then taps the first row and expects its link loaded with the home page hidden.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** DApp browser home: the server's DApps for the current chain are listed, and a tapped one opens. */
@RunWith(RobolectricTestRunner::class)
class DAppBrowserListTest {
    @Test
    fun theDAppsOfTheChainAreListedAndOpened() {
        SettingTestSupport.start()
        val activity = Robolectric.buildActivity(DAppBrowserActivity::class.java).setup().get()
        val fragment = activity.browserFragment!!
        val list = SettingTestSupport.await { fragment.binding.recyclerView.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        val dApps = (list.adapter as DAppsAdapter).data
        assertTrue(dApps.isNotEmpty() && dApps.all { it.chainIds!!.contains(1L) }) // Ethereum's only
        // The list is given a size here so the first row gets a view holder. Without a layout,
        // findViewHolderForAdapterPosition would return null and !! would throw.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(dApps[0].link, fragment.currentUrl)
        assertEquals(View.GONE, fragment.binding.homePage.visibility)
    }
}
