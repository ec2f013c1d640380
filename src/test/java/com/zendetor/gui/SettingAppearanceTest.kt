/*
 * Opens the appearance screen and taps a theme other than the current one. It then checks that the
 * SDK's appearance and AppCompat's default night mode both took that theme. Last, it checks that
 * the activity finished and started a new copy of itself.
 */
package com.zendetor.gui

import androidx.appcompat.app.AppCompatDelegate
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings → Appearance: a tapped theme becomes the SDK's and the night mode, and the screen restarts. */
@RunWith(RobolectricTestRunner::class)
class SettingAppearanceTest {
    @Test
    fun aTappedThemeIsApplied() {
        SettingTestSupport.start()
        val activity = Robolectric.buildActivity(AppearenceActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        // Measuring and laying out the RecyclerView creates its view holders; without this,
        // findViewHolderForAdapterPosition would return null for every position.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val themes = (list.adapter as AppearanceAdapter).data.map { (it as ThemeItem).theme }
        // The first theme that differs from the current one is chosen, so the tap really changes
        // the setting. A result of -1 would mean every row matches the current theme.
        val i = themes.indexOfFirst { it != ParticleNetwork.getAppearence() }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        assertEquals(themes[i], ParticleNetwork.getAppearence())
        assertEquals(themes[i].mode, AppCompatDelegate.getDefaultNightMode())
        assertTrue(activity.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppearenceActivity::class.java.name, next.component!!.className)
    }
}
