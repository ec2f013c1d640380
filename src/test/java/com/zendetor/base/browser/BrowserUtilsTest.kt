/*
 * Drives BrowserUtils.loadAuthURI inside a Robolectric activity and inspects the intent the shadow
 * activity records as started for result. Each test builds a fresh activity and result launcher.
 * Where a test needs Custom Tabs browsers, it registers fake services for them in the shadow
 * package manager. It then checks the recorded intent's package, data, action, request code or
 * height extra. The tab height is process-wide state on ParticleNetwork, so tearDown puts it back
 * to 0.9 after every test.
 */
package com.zendetor.base.browser

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.browser.ParticleNetworkBrowser.setBrowserHeightPercent
import com.zendetor.base.browser.utils.auth.BrowserUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * How a login page is opened (BrowserUtils.loadAuthURI): in the named Custom Tabs browser, in the
 * first one found when none is named, or as a plain view intent; only http(s) pages are opened.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserUtilsTest {

    private val page = Uri.parse("https://auth.example/login?state=1")

    /**
     * Builds an activity that has been through setup and registers a StartActivityForResult
     * launcher under the key "login". The result callback is empty because these tests check only
     * the launch, never a result.
     */
    private fun activity(): Pair<ComponentActivity, ActivityResultLauncher<Intent>> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry.register("login", ActivityResultContracts.StartActivityForResult()) {}
        return activity to launcher
    }

    /**
     * Makes a package look like a Custom Tabs browser: a service whose intent filter answers
     * ACTION_CUSTOM_TABS_CONNECTION, which is what a Custom Tabs lookup queries for.
     * addServiceIfNotPresent keeps a repeated call for the same package from adding the service
     * twice.
     */
    private fun addCustomTabsBrowser(activity: ComponentActivity, packageName: String) {
        val component = ComponentName(packageName, "$packageName.CustomTabsService")
        val packageManager = shadowOf(activity.packageManager)
        packageManager.addServiceIfNotPresent(component)
        packageManager.addIntentFilterForService(component, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
    }

    /**
     * setBrowserHeightPercent changes a shared value, so without this reset later tests would
     * inherit whatever height the last test set.
     */
    @After
    fun tearDown() {
        ParticleNetwork.setBrowserHeightPercent(0.9f)
    }

    @Test
    fun aNamedBrowserOpensTheTabAtTheSetHeight() {
        val (activity, launcher) = activity()
        addCustomTabsBrowser(activity, "org.mozilla.firefox")
        ParticleNetwork.setBrowserHeightPercent(0.5f)

        BrowserUtils.loadAuthURI(activity, launcher, page, "org.mozilla.firefox")

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("org.mozilla.firefox", intent.`package`)
        assertEquals(page, intent.data)
        // The expected extra is the system display height scaled by the fraction and truncated to
        // an Int; for example, a 1000-pixel-high display at 0.5 gives 500.
        val height = (Resources.getSystem().displayMetrics.heightPixels * 0.5f).toInt()
        assertEquals(height, intent.getIntExtra(CustomTabsIntent.EXTRA_INITIAL_ACTIVITY_HEIGHT_PX, -1))
    }

    @Test
    fun withNoBrowserNamedTheFirstCustomTabsBrowserIsUsed() {
        val (activity, launcher) = activity()
        addCustomTabsBrowser(activity, "com.example.browser")
        addCustomTabsBrowser(activity, "com.android.chrome")

        BrowserUtils.loadAuthURI(activity, launcher, page, "unset")

        // Chrome goes first among the Custom Tabs browsers.
        assertEquals("com.android.chrome", shadowOf(activity).nextStartedActivityForResult.intent.`package`)
    }

    @Test
    fun withoutCustomTabsThePageOpensInAPlainViewIntent() {
        val (activity, launcher) = activity()
        // No Custom Tabs service is registered here, so only the plain-intent path is open. The
        // request code 1 asserted below is the one loadAuthURI starts that plain intent with.
        BrowserUtils.loadAuthURI(activity, launcher, page, "no_customTab")

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertNull(started.intent.`package`)
        assertEquals(1, started.requestCode)
    }

    @Test
    fun onlyWebPagesAreOpened() {
        val (activity, launcher) = activity()
        // Neither URI has an http or https scheme, so neither call starts anything. The single
        // null check after both calls covers the named-mode case and the "unset" case alike.
        BrowserUtils.loadAuthURI(activity, launcher, Uri.parse("ftp://auth.example/login"), "no_customTab")
        BrowserUtils.loadAuthURI(activity, launcher, Uri.parse("particlewallet://login"), "unset")
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun theTabHeightMustBeAFractionOfTheScreen() {
        // Zero and values above one are rejected; accepted values are fractions of the screen,
        // such as the 0.5 and 0.9 used elsewhere in this file.
        assertThrows(IllegalArgumentException::class.java) { ParticleNetwork.setBrowserHeightPercent(0f) }
        assertThrows(IllegalArgumentException::class.java) { ParticleNetwork.setBrowserHeightPercent(1.5f) }
    }
}
