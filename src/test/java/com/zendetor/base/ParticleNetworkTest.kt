/*
 * Tests ParticleNetwork's global settings under Robolectric; setUp calls
 * ParticleNetworkTestSupport.reset before every test so that no settings carry over. Most tests
 * call the local init helper first. Two tests check that setLanguage and setFiatCoin throw before
 * init. Values are read back through both the getter and the property forms. Each setting's effect
 * is checked where it shows up: AppCompat's night mode, the default Locale and resources, the
 * named Utils preferences, or the intent openBuy starts. The buy tests choose between a
 * browser-bound intent and a plain view intent by registering a Custom Tabs service in the shadow
 * package manager, or by leaving it out.
 */
package com.zendetor.base

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsService
import com.zendetor.base.ParticleNetwork.getFiatCoin
import com.zendetor.base.ParticleNetwork.setFiatCoin
import com.zendetor.base.data.CountryInfo
import com.zendetor.core.PreferenceStore
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * ParticleNetwork's jobs: init from the manifest, chain switching, appearance, language, fiat
 * currency, country filter and the buy page.
 */
@RunWith(RobolectricTestRunner::class)
class ParticleNetworkTest {

    @Before
    fun setUp() {
        ParticleNetworkTestSupport.reset()
    }

    /**
     * Defaults to production on Ethereum; the chain-switch test expects Ethereum's id 1 from this.
     */
    private fun init(env: Env = Env.PRODUCTION, chain: ChainInfo = ChainInfo.Ethereum) {
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), env, chain)
    }

    @Test
    fun initReadsTheManifestAndTakesEnvAndChainOnce() {
        // DEV with Polygon, so the second init's different arguments show whether they are taken.
        init(Env.DEV, ChainInfo.Polygon)

        assertTrue(ParticleNetwork.isSdkInitialized())
        // These ids come from the manifest, not from init's arguments.
        assertEquals("demo-project-id", ParticleNetwork.getProjectUUID())
        assertEquals("demo-client-key", ParticleNetwork.getProjectClientID())
        assertEquals("demo-app-id", ParticleNetwork.getProjectAppUUID())
        assertEquals(Env.DEV, ParticleNetwork.getEnv())
        assertTrue(ParticleNetwork.isDebug())
        assertSame(ChainInfo.Polygon, ParticleNetwork.getChainInfo())
        assertSame(RuntimeEnvironment.getApplication(), ParticleNetwork.getContext())

        // A second init changes nothing.
        init(Env.PRODUCTION, ChainInfo.Solana)
        assertEquals(Env.DEV, ParticleNetwork.getEnv())
        assertSame(ChainInfo.Polygon, ParticleNetwork.chainInfo)
    }

    @Test
    fun chainSwitchChangesWhatParticleNetworkReports() {
        init()
        assertEquals(1L, ParticleNetwork.getChainId())
        assertTrue(ParticleNetwork.isEvmChain())

        // BNB Chain reports id 56 and the name bsc; Solana then reports 101 and is not EVM.
        ParticleNetwork.setChainInfo(ChainInfo.BNBChain)
        assertEquals(56L, ParticleNetwork.chainId)
        // The name is reported lower-case.
        assertEquals("bsc", ParticleNetwork.getChainName())
        assertEquals("bsc", ParticleNetwork.chainName)

        ParticleNetwork.setChainInfo(ChainInfo.Solana)
        assertEquals(101L, ParticleNetwork.getChainId())
        assertFalse(ParticleNetwork.isEvmChain())
        assertFalse(ParticleNetwork.isEvmChain)
    }

    @Test
    fun appearanceIsStoredAndAppliedToAppCompat() {
        init()
        // setAppearence (spelled as it stands) stores the theme and sets AppCompat's default night
        // mode: DARK gives MODE_NIGHT_YES, LIGHT gives MODE_NIGHT_NO.
        ParticleNetwork.setAppearence(ThemeEnum.DARK)
        assertEquals(ThemeEnum.DARK, ParticleNetwork.getAppearence())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(ParticleNetwork.isDarkMode())

        ParticleNetwork.setAppearence(ThemeEnum.LIGHT)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertFalse(ParticleNetwork.isDarkMode)

        // An unknown stored value reads as SYSTEM.
        PreferenceStore.getDefault().put("pn_setting_appearence", "SEPIA", true)
        // getAppearence reads the stored string back, so a value that names no theme reads as
        // SYSTEM.
        assertEquals(ThemeEnum.SYSTEM, ParticleNetwork.getAppearence())
    }

    @Test
    fun languageNeedsInitThenIsStoredAndApplied() {
        // Before init, setLanguage throws a RuntimeException.
        assertThrows(RuntimeException::class.java) { ParticleNetwork.setLanguage(LanguageEnum.JA) }

        init()
        ParticleNetwork.setLanguage(LanguageEnum.JA, isInit = true)
        assertEquals(LanguageEnum.JA, ParticleNetwork.getLanguage())
        assertEquals(LanguageEnum.JA, ParticleNetwork.language)
        // The locale is stored as language and country joined by "$": "ja$" for Japanese with no
        // country, "zh$CN" for ZH_HANS.
        assertEquals("ja$", PreferenceStore.getNamed("Utils").getString("KEY_LOCALE"))
        // The language also becomes the JVM default Locale and the app resources' first locale.
        assertEquals(Locale.JAPANESE, Locale.getDefault())
        assertEquals(
            Locale.JAPANESE,
            RuntimeEnvironment.getApplication().resources.configuration.locales[0]
        )

        ParticleNetwork.setLanguage(LanguageEnum.ZH_HANS, isInit = true)
        assertEquals("zh\$CN", PreferenceStore.getNamed("Utils").getString("KEY_LOCALE"))
        assertEquals(LanguageEnum.ZH_HANS, ParticleNetwork.getLanguage())
    }

    @Test
    fun relaunchAfterLanguageChangeStartsTheLauncherActivity() {
        init()
        // isRelaunch makes setLanguage start the launcher activity, checked below by class name
        // and FLAG_ACTIVITY_CLEAR_TASK.
        ParticleNetwork.setLanguage(LanguageEnum.KO, isRelaunch = true)

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals("network.particle.auth.ui.MainActivity", started.component?.className)
        // Masking with the flag tests that one bit, whatever other flags are set.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun fiatCurrencyNeedsInitThenIsStored() {
        // Before init, setFiatCoin throws a RuntimeException.
        assertThrows(RuntimeException::class.java) { ParticleNetwork.setFiatCoin(CurrencyEnum.JPY) }
        init()
        ParticleNetwork.setFiatCoin(CurrencyEnum.USD)
        assertEquals(CurrencyEnum.USD, ParticleNetwork.getFiatCoin())
        ParticleNetwork.setFiatCoin(CurrencyEnum.CNY)
        assertEquals(CurrencyEnum.CNY, ParticleNetwork.getFiatCoin())
        assertEquals(CurrencyEnum.CNY, ParticleNetwork.fiatCoin)
    }

    @Test
    fun countryFilterNarrowsTheCountryList() {
        init()
        // With no filter set, the list includes US with phone code 1.
        val all = CountryInfo.getAllCountryInfos(ParticleNetwork.getCountryFilter())
        assertTrue(all.any { it.code == "US" && it.phoneCode == "1" })

        ParticleNetwork.setCountryFilter { it?.code == "DE" || it?.code == "JP" }
        // Each CountryInfo is passed to the filter, and only those it returns true for remain.
        val filtered = CountryInfo.getAllCountryInfos(ParticleNetwork.countryFilter)
        assertEquals(listOf("DE", "JP"), filtered.map { it.code }.sorted())
        assertEquals("Germany", filtered.first { it.code == "DE" }.name)
    }

    @Test
    fun buyPageOpensInTheCustomTabsBrowser() {
        init()
        // Each setting shows up in the URL: HKD as fiatCoin hkd, Polygon as cryptoCoin matic and
        // chainName Polygon, DARK as theme dark, EN as language en.
        ParticleNetwork.setLanguage(LanguageEnum.EN, isInit = true)
        ParticleNetwork.setChainInfo(ChainInfo.Polygon)
        ParticleNetwork.setFiatCoin(CurrencyEnum.HKD)
        ParticleNetwork.setAppearence(ThemeEnum.DARK)
        val app = RuntimeEnvironment.getApplication()
        val packageManager = shadowOf(app.packageManager)
        val browser = ComponentName("com.android.chrome", "com.android.chrome.CustomTabsService")
        packageManager.addServiceIfNotPresent(browser)
        // A service filtered for the Custom Tabs connection action makes this package the Custom
        // Tabs browser, so the intent is bound to it.
        packageManager.addIntentFilterForService(browser, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))

        // openBuy starts the page from this activity, and the activity's shadow records the
        // intent.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // walletAddress and amount go straight into the query; the other parameters come from the
        // settings made above.
        ParticleNetwork.openBuy(activity, walletAddress = "0xabc", amount = 100)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.android.chrome", intent.`package`)
        val uri: Uri = intent.data!!
        assertEquals("ramp.example", uri.host)
        assertEquals("0xabc", uri.getQueryParameter("walletAddress"))
        assertEquals("100", uri.getQueryParameter("amount"))
        assertEquals("hkd", uri.getQueryParameter("fiatCoin"))
        assertEquals("matic", uri.getQueryParameter("cryptoCoin"))
        assertEquals("Polygon", uri.getQueryParameter("chainName"))
        assertEquals("dark", uri.getQueryParameter("theme"))
        assertEquals("en", uri.getQueryParameter("language"))
    }

    @Test
    fun buyPageWithoutCustomTabsBrowserOpensAPlainViewIntent() {
        init()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No Custom Tabs service is registered here, so openBuy starts a plain ACTION_VIEW intent
        // with FLAG_ACTIVITY_NEW_TASK.
        ParticleNetwork.openBuy(activity, fiatCoin = "usd", cryptoCoin = "sol", language = "ja", chainName = "Solana")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The chainName passed as "Solana" arrives lower-cased as solana, and the language
        // argument ja is passed through as given.
        assertEquals("solana", intent.data!!.getQueryParameter("chainName"))
        assertEquals("ja", intent.data!!.getQueryParameter("language"))
    }
}
