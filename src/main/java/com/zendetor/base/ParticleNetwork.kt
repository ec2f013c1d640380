package com.zendetor.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate

import com.zendetor.base.analytics.AnalyticsAction
import com.zendetor.base.analytics.AnalyticsService
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.model.CountryModel
import com.zendetor.base.model.SecurityAccountConfig
import com.zendetor.base.utils.Constants
import com.zendetor.base.utils.MetaTool
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.WebUrlBuilder
import com.zendetor.core.AppContext
import com.zendetor.core.LanguageChangeHandler
import com.zendetor.core.LocaleUtils
import com.zendetor.core.Logger3
import com.zendetor.core.PreferenceStore

import java.util.Locale

import network.particle.chains.ChainInfo

/**
 * Entry point of the Particle Network SDK: configuration, chain information and account abstraction services.
 */
@SuppressLint("StaticFieldLeak")
@Keep
object ParticleNetwork {
    // The environment type of the particle network
    private var env = Env.PRODUCTION
    // The chain information
    var chainInfo = ChainInfo.solana
        @JvmName("chainInfoValue") get
        @JvmName("chainInfoSet") private set
    // The chain name, lowercased as getChainName() gives it
    val chainName: String @JvmName("chainNameValue") get() = getChainName()
    val chainId: Long @JvmName("chainIdValue") get() = getChainId()
    // The security account config
    private var securityAccountConfig: SecurityAccountConfig = SecurityAccountConfig()
    // The current version of the AA , when user call the setAAService method , this value will be set to the version of the AA service.
    // Otherwise, this value will be set to the default value, the value come from the cache.
    private var iAAService: IAAService? = null

    // The registered AA services
    private var registerAAServices = mutableListOf<IAAService>()

    // Map of AA services
    private var mapAAServices: MutableMap<String, IAAService> = mutableMapOf()
    // The Chain Id
    fun getChainId(): Long {
        return chainInfo.id
    }

    fun getChainInfo(): ChainInfo {
        return chainInfo
    }

    fun getChainName(): String {
        // The chain name is always lowercased here.
        return chainInfo.name.lowercase()
    }

    // The country filter
    fun getCountryFilter(): ((CountryModel?) -> Boolean)? {
        return countryFilter
    }

    fun setCountryFilter(filter: (CountryModel?) -> Boolean) {
        this.countryFilter = filter
    }
    /**
     * Null means no country filter is applied.
     */
    @get:JvmName("countryFilterValue")
    @set:JvmName("countryFilterSet")
    var countryFilter: ((CountryModel?) -> Boolean)? = null
    // The Android application context
    @SuppressLint("StaticFieldLeak")
    @get:JvmName("contextValue")
    lateinit var context: Context
        private set

    /**
     * Configurations for the security account
     */
    @JvmStatic
    fun getSecurityAccountConfig(): SecurityAccountConfig {
        return securityAccountConfig
    }

    @JvmStatic
    fun setSecurityAccountConfig(securityAccountConfig: SecurityAccountConfig) {
        this.securityAccountConfig = securityAccountConfig
    }

    /**
     * The UUID of the particle network application
     *
     * @return the UUID
     */
    fun getProjectUUID(): String {
        return MetaTool.getMetaData("particle.network.project_id")
    }

    /**
     * The Client ID
     *
     * @return the Client ID
     */
    fun getProjectClientID(): String {
        return (MetaTool.getMetaData("particle.network.project_client_key"))
    }

    /**
     * The App ID
     *
     * @return the App ID
     */
    fun getProjectAppUUID(): String {
        return MetaTool.getMetaData("particle.network.app_id")
    }

    /**
     * The current environment
     *
     * @return the current environment
     */
    fun getEnv(): Env {
        return env
    }

    /**
     * The current IAAService
     *
     * @return the current IAAService
     */
    fun getIAAService(): IAAService? {
        return iAAService
    }

    // Property forms of the getters here, as Kotlin callers also read them.
    val iaaService: IAAService? @JvmName("iaaServiceValue") get() = iAAService
    val aaService: IAAService @JvmName("aaServiceValue") get() = getAAService()
    val isAAModeEnable: Boolean @JvmName("isAAModeEnableValue") get() = isAAModeEnable()
    val appearence: ThemeEnum @JvmName("appearenceValue") get() = getAppearence()
    val isDarkMode: Boolean @JvmName("isDarkModeValue") get() = isDarkMode()
    val language: LanguageEnum @JvmName("languageValue") get() = getLanguage()
    val fiatCoin: CurrencyEnum @JvmName("fiatCoinValue") get() = getFiatCoin()
    val isEvmChain: Boolean @JvmName("isEvmChainValue") get() = isEvmChain()

    /**
     * The registered AA services, keyed by "apiName_version"
     */
    @JvmStatic
    fun getRegisterAAServices(): Map<String, IAAService> {
        return mapAAServices
    }

    /**
     * Check whether the saved Account Abstraction service is among the registered ones.
     */
    @JvmStatic
    fun isAAServiceEnable(): Boolean {
        val name = PreferenceStore.getDefault().getString("pn_setting_aa_service")
        val version = PreferenceStore.getDefault().sharedPreferences.getString(
            "pn_setting_aa_service_verison", "1.0.0"
        )
        // The key must match the "apiName_version" format built in registerAAServices. A missing
        // saved version counts as "1.0.0".
        return mapAAServices.containsKey("${name}_$version")
    }

    /**
     * Throws an exception if the Account Abstraction mode is enabled but the current chain does not support it.
     */
    @JvmStatic
    fun assertAASend() {
        val chainInfo = chainInfo
        // getAAService() re-reads the saved selection and may replace iAAService before the mode
        // is checked. Without a selected service this never throws.
        if ((iAAService != null && getAAService().isAAModeEnable())) {
            if (!chainInfo.isSupportedERC4337) {
                throw RuntimeException("AAService is enable, but current chain is not supported")
            }
        }
    }

    /**
     * The Account Abstraction Service Provider
     *
     * @return AAService
     */
    @JvmStatic
    fun getAAService(): IAAService {
        return persistAAService()
    }

    /**
     * Indicate whether account abstraction mode is enabled.
     *
     * @return true if AA mode is enabled, else return false
     */
    @JvmStatic
    fun isAAModeEnable(): Boolean {
        // This reads only the in-memory service and never consults the saved selection.
        return if (iAAService == null) {
            false
        } else iAAService!!.isAAModeEnable()
    }

    /**
     * The app appearance. The default value is SYSTEM.
     *
     * @return the App Appearance.
     */
    @JvmStatic
    fun getAppearence(): ThemeEnum {
        // An unknown stored name falls back to SYSTEM instead of failing.
        return try {
            ThemeEnum.valueOf(
                PreferenceStore.getDefault().sharedPreferences.getString(
                    "pn_setting_appearence", "SYSTEM"
                )!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ThemeEnum.SYSTEM
        }
    }

    @JvmStatic
    fun setAppearence(themeEnum: ThemeEnum) {
        PreferenceStore.getDefault().put("pn_setting_appearence", themeEnum.name, false)
        // Besides saving, this applies the night mode to AppCompat right away.
        AppCompatDelegate.setDefaultNightMode(themeEnum.mode)
    }

    /**
     * Whether the app is shown in dark mode
     */
    @JvmStatic
    fun isDarkMode(): Boolean {
        // SYSTEM defers to the device's current night mode.
        return if (getAppearence() == ThemeEnum.SYSTEM) {
            PNDeviceUtil.isNightMode()
        } else {
            getAppearence() == ThemeEnum.DARK
        }
    }

    /**
     * Get the application context
     *
     * @return The application context
     */
    fun getContext(): Context {
        return context
    }

    /**
     * get current Language
     */
    @JvmStatic
    fun getLanguage(): LanguageEnum {
        // A stored name that is not a LanguageEnum constant makes valueOf throw.
        return LanguageEnum.valueOf(
            PreferenceStore.getDefault().sharedPreferences.getString(
                "language", LanguageEnum.EN.name
            )!!
        )
    }

    /**
     * set current Language
     *
     * @param languageEnum using language
     * @param isRelaunch is relaunch
     */
    @JvmStatic
    fun setLanguage(languageEnum: LanguageEnum, isRelaunch: Boolean = false, isInit: Boolean = false) {
        // This throws before anything is written, so no language is saved before init.
        assertSdkInitialize()
        PreferenceStore.getNamed("").put(
            "language", languageEnum.name, false
        )
        val cacheLocale = languageEnum.locale
        if (cacheLocale == null) {
            PreferenceStore.getNamed("Utils").put(
                "KEY_LOCALE",
                "VALUE_FOLLOW_SYSTEM",
                true
            )
        } else {
            PreferenceStore.getNamed("Utils").put(
                "KEY_LOCALE",
                "${cacheLocale.language}$${cacheLocale.country}",
                true
            )
        }
        // A null locale means follow the system, so the device configuration locale is applied
        // instead.
        val defaultLocale = cacheLocale
            ?: LocaleUtils.localeOf(Resources.getSystem().configuration)
        LocaleUtils.setLocale(
            defaultLocale,
            0,
            LanguageChangeHandler(isRelaunch, isInit)
        )
    }

    /**
     * get current Coin currency
     */
    @JvmStatic
    fun getFiatCoin(): CurrencyEnum {
        // The stored value is uppercased before lookup, so only a currency value whose uppercase
        // form is a constant name resolves; anything else throws.
        return CurrencyEnum.valueOf(
            PrefUtils.getSettingString(
                Constants.KEY_CURRENCY, CurrencyEnum.USD.value
            )!!
                .uppercase()
        )
    }

    /**
     * set Coin currency
     */
    @JvmStatic
    fun setFiatCoin(currency: CurrencyEnum) {
        assertSdkInitialize()
        PrefUtils.setSettingString(
            Constants.KEY_CURRENCY, currency.value
        )
    }

    /**
     * If SDK debug mode is set to yes, the value is true
     *
     * @return true if debug mode is enabled, else return false
     */
    @JvmStatic
    fun isDebug(): Boolean {
        // Any non-production env counts as debug.
        return env != Env.PRODUCTION
    }

    /**
     * Whether the current chain is an Ethereum chain
     *
     * @return true if the current chain is an Ethereum chain, else return false
     */
    @JvmStatic
    fun isEvmChain(): Boolean {
        return chainInfo.isEvmChain
    }

    private var sdkInitialized = false

    /**
     * Initialize the SDK with the required configuration
     *
     * @param context Application context
     * @param env Environment type
     * @param chainInfo Chain information
     */
    @JvmStatic
    fun init(context: Context, env: Env = Env.PRODUCTION, chainInfo: ChainInfo) {
        // Later calls are ignored, so their env and chainInfo never apply. Use setChainInfo to
        // switch chains after init.
        if (sdkInitialized) {
            return
        }
        this.env = env
        this.chainInfo = chainInfo
        // The application context is kept rather than the caller's, so this static object never
        // holds an Activity.
        this.context = context.applicationContext
        PrefUtils.init(getContext(), "particle")
        AppContext.init(context.applicationContext as Application)
        // This must follow the env assignment, since isDebug() reads it. Every env except
        // PRODUCTION enables debug logging.
        Logger3.config.debug = isDebug()
        AnalyticsService.logWithParticle(AnalyticsAction.OPEN)
        // This is set only after the setup calls above complete, so a failure there leaves the SDK
        // uninitialized and init can run again.
        sdkInitialized = true
        Logger3.log(
            "Particle Network Init",
            "SDK Version: env: $env, chainName: ${getChainName()}, chainId: ${getChainId()}, Android: ${Build.VERSION.RELEASE}_${Build.VERSION.SDK_INT}, Model: ${Build.MODEL}, Brand: ${Build.BRAND}"
        )
        val country = Locale.getDefault().country
        // The default country is recorded once, at init.
        PreferenceStore.getDefault().put("Locale.getDefault.country", country, false)
    }

    /**
     * Registers the IAA Services
     */
    @JvmStatic
    fun registerAAServices(registerAAServices: () -> List<IAAService>) {
        // The supplier runs once, immediately.
        this.registerAAServices = registerAAServices().toMutableList()
        // This replaces any earlier registrations. For duplicate "apiName_version" keys,
        // associateBy keeps the last service in the list.
        mapAAServices = this.registerAAServices.associateBy {
            "${it.getIAAProvider().apiName}_${it.getIAAProvider().version}"
        }.toMutableMap()
    }

    /**
     * Saves the AA Service to the settings
     */
    private fun saveAAService(aaService: IAAService) {
        PreferenceStore.getDefault().put(
            "pn_setting_aa_service", aaService.getIAAProvider().apiName, false
        )
        PreferenceStore.getDefault().put(
            "pn_setting_aa_service_verison", aaService.getIAAProvider().version, false
        )
    }

    /**
     * Gets the AA Service for the given service name and version
     */
    fun getAAServiceByNameVersion(name: String, version: String): IAAService {
        // Only the name is uppercased, and the version is used as given. If no key matches, the
        // previously selected service is returned, and it throws only when none was ever selected.
        val key = "${name.uppercase()}_$version"
        if (mapAAServices.containsKey(key)) {
            this.iAAService = mapAAServices[key]
        }
        return iAAService
            ?: throw NullPointerException("aa service is null,call ParticleNetwork.initAAMode && ParticleNetwork.setAAService() first! ")
    }

    /**
     * Gets the AA Service from the settings
     */
    private fun persistAAService(): IAAService {
        val name = PreferenceStore.getDefault().getString("pn_setting_aa_service")
        val version = PreferenceStore.getDefault().sharedPreferences.getString(
            "pn_setting_aa_service_verison", "1.0.0"
        )

        // An unregistered saved pair does not clear the current service. It falls back to it and
        // throws only when no service was ever selected.
        if (mapAAServices.containsKey("${name}_$version")) {
            this.iAAService = mapAAServices["${name}_$version"]
        }
        return iAAService
            ?: throw NullPointerException("aa service is null,call ParticleNetwork.setAAService() first!")
    }

    /**
     * Sets the AA Service and saves it to the settings
     */
    @JvmStatic
    fun setAAService(aaService: IAAService) {
        // The selection is kept in memory and also saved, so later getAAService calls resolve the
        // same provider.
        this.iAAService = aaService
        saveAAService(aaService)
    }

    @JvmStatic
    fun setChainInfo(chainInfo: ChainInfo) {
        this.chainInfo = chainInfo
    }

    fun isSdkInitialized(): Boolean {
        return sdkInitialized
    }

    fun assertSdkInitialize() {
        if (!isSdkInitialized()) {
            throw java.lang.RuntimeException("Particle Network Sdk Not Init!")
        }
    }

    @JvmStatic
    fun openBuy(
        activity: Activity,
        walletAddress: String? = null,
        amount: Int? = null,
        fiatCoin: String? = null,
        cryptoCoin: String? = null,
        fixFiatCoin: Boolean = false,
        fixFiatAmt: Boolean = false,
        fixCryptoCoin: Boolean = false,
        theme: String? = null,
        language: String? = null,
        chainName: String? = null,
    ) {
        // With no language given, this is built from the current language locale. For example,
        // "zh" with country "CN" gives "zh-cn", and an empty country gives just the language.
        val lang: String = if (language.isNullOrEmpty()) {
            val country = getLanguage().locale.country.lowercase()
            if (TextUtils.isEmpty(country)) {
                getLanguage().locale.language
            } else {
                getLanguage().locale.language + "-" + country
            }
        } else language


        BrowserUtils.loadURI(
            activity, WebUrlBuilder.buildBuyUrl(
                walletAddress = walletAddress,
                amount = amount,
                fiatCoin = if (fiatCoin.isNullOrEmpty()) getFiatCoin().value else fiatCoin,
                cryptoCoin = if (cryptoCoin.isNullOrEmpty()) chainInfo.nativeCurrency.symbol.lowercase() else cryptoCoin,
                fixFiatCoin = fixFiatCoin,
                fixFiatAmt = fixFiatAmt,
                fixCryptoCoin = fixCryptoCoin,
                theme = if (theme.isNullOrEmpty()) getAppearence().value else theme,
                language = lang,
                chainName = chainName
            )
        )
    }
}
