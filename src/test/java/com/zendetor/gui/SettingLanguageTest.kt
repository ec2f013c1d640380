/*
 * Goes from the settings screen's language row to the language screen, using the intent that the
 * click started. It checks that the list has one row per LanguageEnum value. It then taps a
 * laid-out row whose language is not the current one and has a locale, and checks that the SDK's
 * language became that choice.
 */
package com.zendetor.gui

import android.content.Intent
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.LanguageEnum
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.ui.setting.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings → Language: the list offers every language and a tapped one becomes the SDK's. */
@RunWith(RobolectricTestRunner::class)
class SettingLanguageTest {
    @Before
    fun setUp() = SettingTestSupport.start()

    @Test
    fun aTappedLanguageBecomesTheSdkLanguage() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.rlLanguage.performClick()
        val started: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(LanguageActivity::class.java, started).setup().get()
        // The list is awaited until it has laid out more than one child, so there is a row other
        // than the current language to choose from.
        val list = SettingTestSupport.await { screen.binding.listView.takeIf { it.childCount > 1 } }
        assertEquals(LanguageEnum.values().size, list.adapter!!.itemCount)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first {
            // Rows are matched to languages by adapter position, so the test relies on the list
            // showing LanguageEnum values in declaration order.
            val language = LanguageEnum.values()[list.getChildAdapterPosition(it)]
            language != ParticleNetwork.getLanguage() && language.locale != null
        }
        // The target is read before the click, because after the tap the current language is the
        // same as the target.
        val target = LanguageEnum.values()[list.getChildAdapterPosition(row)]
        row.performClick()
        assertEquals(target, ParticleNetwork.getLanguage())
    }
}
