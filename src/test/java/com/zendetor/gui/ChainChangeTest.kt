/*
 * Opens the chain change activity for the first ChainChangeType and waits for its fragment and a
 * populated chain list. It then taps the first row and checks the finished activity's result code
 * and extras against the adapter's first chain.
 */
package com.zendetor.gui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chain change: the tapped chain goes back to the caller as result 400 with its name and id. */
@RunWith(RobolectricTestRunner::class)
class ChainChangeTest {
    @Before
    fun setUp() = SettingTestSupport.start()

    @Test
    fun theTappedChainIsReturned() {
        val intent = Intent().putExtra("ChainChangeType", ChainChangeType.values().first())
        val activity = Robolectric.buildActivity(ChainChangeActivity::class.java, intent).setup().get()
        val sheet = SettingTestSupport.await {
            activity.supportFragmentManager.fragments.firstOrNull { it is ChainChangeFragment } as ChainChangeFragment?
        }
        // The wait requires at least one child, since a row can only be tapped once the list shows
        // data.
        val list = SettingTestSupport.await {
            (sheet.view?.findViewById<RecyclerView>(R.id.recyclerView))?.takeIf { it.childCount > 0 }
        }
        val adapter = list.adapter as ChainListAdapter
        val chain = adapter.chains[0]
        list.getChildAt(0).performClick()
        // await needs a non-null value, so finishing maps to true and anything else to null.
        SettingTestSupport.await { if (activity.isFinishing) true else null }
        assertEquals(400, shadowOf(activity).resultCode)
        assertEquals(chain.name, shadowOf(activity).resultIntent.getStringExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT"))
        // The -1 default makes a missing id extra fail this comparison.
        assertEquals(chain.id, shadowOf(activity).resultIntent.getLongExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", -1))
    }
}
