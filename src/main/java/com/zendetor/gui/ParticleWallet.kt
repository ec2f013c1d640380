/*
 * Holds the wallet SDK's process-wide state and is the entry point for configuring and launching
 * wallet features. init runs once; it builds the supported chain list and derives supportChainType
 * from it. setSupportChain or setShowTestNetworkSetting can rebuild that list later. The selected
 * wallet is kept in wallet, and the address getters read from it, so a wallet must be set before
 * they are called. Feature toggles are saved through PrefUtils or held in ParticleWalletSetting,
 * while the buy and dApp browser helpers build URLs or intents from ParticleNetwork's current
 * chain, theme and language.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView

import androidx.annotation.Keep

import com.alvalix.common.IConnectAdapter
import com.zendetor.api.ParticleNetworkApi
import com.zendetor.api.infrastructure.db.table.WalletInfo
import android.app.Application
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.DAppMetadata
import com.zendetor.walletconnect.ParticleWalletConnect
import com.zendetor.base.ThemeEnum
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.isSupportedBuy
import com.zendetor.base.isTron
import com.zendetor.base.model.WCPeerMeta
import com.zendetor.base.utils.PNDeviceUtil
import com.zendetor.base.utils.PrefUtils
import com.zendetor.base.utils.toTronBase58
import com.zendetor.base.utils.WebUrlBuilder
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.WalletUtils

import network.particle.chains.ChainInfo

@Keep
object ParticleWallet {

    /**
     * Guards init. Once it is true, later init calls return at once and ignore their supportChain
     * argument, so a new list has to go through setSupportChain instead.
     */
    private var sdkInitialized: Boolean = false
    /**
     * The caller-supplied chain list. When it is non-null it overrides the built-in chain
     * catalogue in initSupportChain.
     */
    private var supportChain: List<ChainInfo>? = null

    /**
     * Starts empty and is replaced by initSupportChain, so it stays empty until init or
     * setSupportChain has run.
     */
    internal var supportChainInfos: List<ChainInfo> = mutableListOf()
    internal var wallet: WalletInfo? = null
    /**
     * Assigned only by initSupportType. Reading it before init or setSupportChain throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportChainType: SupportChainType

    @JvmStatic
    fun init(context: Context, supportChain: List<ChainInfo>? = null): ParticleWallet {
        if(sdkInitialized){
            return this
        }
        sdkInitialized = true
        // Builds and at once destroys a WebView on the application context. Any exception from
        // this is swallowed, so init still goes on to set up chains and images.
        try {
            val wv = WebView(context.applicationContext)
            wv.destroy()
        } catch (e: Exception) {}
        WalletUtils.initWalletChain()
        ImageLoaderInitializer.init(context)
        setSupportChain(supportChain)
        // Passes the current appearance back into the setter, so the stored theme is applied
        // again.
        ParticleNetwork.setAppearence(ParticleNetwork.getAppearence())
        return this
    }

    @JvmStatic
    internal fun setWalletInfo(wallet: WalletInfo) {
        ParticleWallet.wallet = wallet
    }

    @JvmStatic
    suspend fun setWallet(address: String, adapter: IConnectAdapter) {
        val selectedWallet = WalletUtils.createSelectedWallet(address, adapter)
        WalletUtils.setWalletChain(selectedWallet)
    }

    @JvmStatic
    suspend fun setWallet(address: String, walletName: String) {
        val selectedWallet = WalletUtils.createSelectedWallet(address, walletName)
        WalletUtils.setWalletChain(selectedWallet)
    }

    @JvmStatic
    suspend fun setWallet(wallet: WalletInfo) {
        WalletUtils.setWalletChain(wallet)
    }

    @Deprecated(message = "use showManageWalletSetting")
    @JvmStatic
    fun setShowManageWallet(isShow: Boolean) {
        assertWalletSDKInit()
        ParticleWalletSetting.showManageWallet(isShow)
    }

    @JvmStatic
    fun setShowManageWalletSetting(isShow: Boolean) {
        assertWalletSDKInit()
        ParticleWalletSetting.showManageWallet(isShow)
    }

    @JvmStatic
    fun setShowLanguageSetting(show: Boolean = true) {
        assertWalletSDKInit()
        if (show) {
            ParticleWalletSetting.showLanguage()
        } else {
            ParticleWalletSetting.hideLanguage()
        }
    }

    @JvmStatic
    fun setShowAppearanceSetting(show: Boolean = true) {
        assertWalletSDKInit()
        if (show) {
            ParticleWalletSetting.showAppearance()
        } else {
            ParticleWalletSetting.hideAppearance()
        }
    }

    @JvmStatic
    fun setShowTestNetworkSetting(isShow: Boolean) {
        // This rebuilds supportChainInfos but does not call initSupportType, so supportChainType
        // keeps the value from the last setSupportChain.
        assertWalletSDKInit()
        ParticleWalletSetting.setShowTestNetwork(isShow)
        initSupportChain(isShow)
    }

    fun isShowTestNetwork(): Boolean {
        return ParticleWalletSetting.isShowTestNetwork()
    }

    /**
     * Does nothing when no wallet is set. Otherwise it changes the existing WalletInfo in place
     * and then saves it through setWallet(WalletInfo).
     */
    suspend fun changeChain(chainInfo: ChainInfo) {
        wallet?.let {
            it.chainName = chainInfo.name
            it.chainId = chainInfo.id
            setWallet(it)
        }
    }

    @JvmStatic
    fun particleWalletConnectInit(wcPeerMeta: WCPeerMeta) {
        assertWalletSDKInit()
        ParticleWalletSetting.wcPeerMeta = wcPeerMeta
        // The wallet side of WalletConnect: dApps paired by a scanned or opened wc: link reach the
        // wallet screen (PnWalletMainFragment) through it.
        ParticleWalletConnect.init(ParticleNetwork.getContext().applicationContext as Application,
            DAppMetadata(wcPeerMeta.walletConnectProjectId, wcPeerMeta.name, wcPeerMeta.icon, wcPeerMeta.url, wcPeerMeta.description, wcPeerMeta.redirect))
    }

    @JvmStatic
    fun particleWalletConnectInit(
        walletConnectProjectUUID: String,
        name: String,
        url: String,
        description: String,
        icon: String,
        redirect: String?
    ) {
        // WCPeerMeta takes icon before url, so the arguments are reordered here to match the
        // constructor rather than this method's parameter list.
        val wcPeerMeta = WCPeerMeta(walletConnectProjectUUID, name, icon, url, description, redirect)
        particleWalletConnectInit(wcPeerMeta)
    }

    @JvmStatic
    fun setWalletIcon(icon: String) {
        ParticleWalletSetting.walletIcon = icon
    }

    @JvmStatic
    fun hideMainBackIcon(){
        assertWalletSDKInit()
        ParticleWalletSetting.hideMainBackIcon()
    }

    @JvmStatic
    fun isParticleWallet(): Boolean {
        return wallet.isParticleWallet()
    }

    @JvmStatic
    fun navigatorBuy(activity: Activity, walletAddress: String? = null, chainName: String? = null, cryptoCoin: String? = null,
                     fiatCoin: String? = null, fiatAmt: Int? = null) {
        assertWalletSDKInit()
        // A null argument falls back to current SDK state: the Tron-aware wallet address, the
        // configured fiat coin, the chain's native currency symbol and the chain name. fiatAmt is
        // passed through, even when it is null.
        val buyUrl = WebUrlBuilder.buildBuyUrl(
            walletAddress ?: getWalletAddressWithTron(),
            fiatAmt,
            fiatCoin ?: ParticleNetwork.getFiatCoin().value,
            cryptoCoin ?: ParticleNetwork.getChainInfo().nativeCurrency.symbol,
            false,
            false,
            false,
            if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
                if (PNDeviceUtil.isNightMode()) "dark" else "light"
            } else {
                ParticleNetwork.getAppearence().value
            },
            ParticleNetwork.getLanguage().locale.toString(),
            chainName ?: ParticleNetwork.getChainInfo().name
        )
        BrowserUtils.loadURI(activity, buyUrl)
    }

    @JvmStatic
    fun setSupportAddToken(isSupported: Boolean = true) {
        // The same literal key is read in isSupportAddToken, so both strings have to stay
        // identical.
        PrefUtils.setSettingBoolean("setSupportAddToken", isSupported)
    }

    @JvmStatic
    fun isSupportAddToken(): Boolean {
        // Defaults to true, so adding tokens is allowed until it is explicitly turned off.
        return PrefUtils.getSettingBoolean("setSupportAddToken", true)
    }

    @JvmStatic
    fun setSupportChain(supportChain: List<ChainInfo>?) {
        // Setting the list and then rebuilding the chains and the type keeps supportChainInfos and
        // supportChainType consistent with each other.
        this.supportChain = supportChain
        initSupportChain()
        initSupportType()
    }

    @JvmStatic
    private fun initSupportChain(isShowTestNetwork: Boolean = false) {
        // An explicit supportChain wins regardless of the flag. Without one, the full catalogue is
        // used, ordered by CHAIN_ORDER, and filtered to mainnets unless test networks are shown.
        supportChainInfos = when {
            supportChain != null -> supportChain!!
            isShowTestNetwork -> ChainInfo.getAllChains(CHAIN_ORDER).toMutableList()
            else -> ChainInfo.getAllChains(CHAIN_ORDER).filter { it.isMainnet }
        }
    }

    /**
     * Any chain that is not EVM counts toward the Sol flag. For example, [Ethereum, Solana] gives
     * EVMSOL, [Solana] gives SOL, and both [Ethereum] and an empty list give EVM.
     */
    private fun initSupportType() {
        var isContainEvm = false
        var isContainSol = false
        supportChainInfos.forEach {
            if (it.isEvmChain) {
                isContainEvm = true
            } else {
                isContainSol = true
            }
        }
        supportChainType = if (isContainEvm && isContainSol) {
            SupportChainType.EVMSOL
        } else {
            if (isContainSol) {
                SupportChainType.SOL
            } else {
                SupportChainType.EVM
            }
        }
    }


    @JvmStatic
    fun setSupportDappBrowser(isEnable: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_ENABLE_DEEP_BROWSER, isEnable)
    }

    @JvmStatic
    fun isSupportDAppBrowser(): Boolean {
        // Defaults to true, so the dApp browser stays enabled until it is turned off.
        // isSupportWalletConnect below follows the same rule.
        return PrefUtils.getSettingBoolean(Constants.KEY_ENABLE_DEEP_BROWSER, true)
    }

    @JvmStatic
    fun setSupportWalletConnect(isEnable: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_ENABLE_PARTICLE_CONNECT, isEnable)
    }

    @JvmStatic
    fun isSupportWalletConnect(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_ENABLE_PARTICLE_CONNECT, true)
    }

    @JvmStatic
    fun navigatorDAppBrowser(url: String = "") {
        assertWalletSDKInit()
        // The SDK context is not necessarily an Activity, so FLAG_ACTIVITY_NEW_TASK is added;
        // Android needs it to start an activity from such a context. The url, which may be empty,
        // goes in the "URL" extra.
        val context = ParticleNetwork.getContext()
        val intent = Intent(ParticleNetwork.getContext(), DAppBrowserActivity::class.java)
        intent.putExtra("URL", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun assertWalletSDKInit() {
    }

    @JvmStatic
    @Keep
    fun isWalletLogin(): Boolean {
        return WalletUtils.isWalletLogin()
    }

    @JvmStatic
    @Keep
    fun getWalletAddressWithTron(): String {
        // On a Tron chain the address is converted with toTronBase58. On all other chains it is
        // returned as getWalletAddress gives it.
        return if(ParticleNetwork.getChainInfo().isTron){
            getWalletAddress().toTronBase58()
        }else{
            getWalletAddress()
        }
    }

    @JvmStatic
    @Keep
    fun getWalletAddress(): String {
        // Throws NullPointerException if no wallet has been set. In AA mode it returns the smart
        // account address for the resolved address, or an empty string when the AA service has
        // none.
        val address = wallet!!.resolveAddress()
        return if (ParticleNetwork.isAAModeEnable()) {
            ParticleNetwork.getAAService().getSmartAddress(address) ?: ""
        } else {
            address
        }
    }

    @JvmStatic
    @Keep
    fun getEOAPublicAddress(): String{
        // Always the resolved wallet address, with AA mode ignored. Like getWalletAddress, it
        // requires a wallet to be set.
        val address = wallet!!.resolveAddress()
        return address
    }

    @JvmStatic
    @Keep
    fun openBuy(activity: Activity) {
        assertWalletSDKInit()
        val chainInfo = ParticleNetwork.getChainInfo();
        // Throws unless the current chain is a mainnet that isSupportedBuy accepts. Unlike
        // navigatorBuy, it always uses the current chain and sends no fiat amount.
        if (!chainInfo.isMainnet || !chainInfo.isSupportedBuy()) {
            throw RuntimeException("not support buy ${chainInfo.name} on ${chainInfo.id} network");
        }
        val buyUrl = WebUrlBuilder.buildBuyUrl(
            getWalletAddressWithTron(),
            null,
            ParticleNetwork.getFiatCoin().value,
            ParticleNetwork.getChainInfo().nativeCurrency.symbol,
            false,
            false,
            false,
            if (ParticleNetwork.getAppearence() == ThemeEnum.SYSTEM) {
                if (PNDeviceUtil.isNightMode()) "dark" else "light"
            } else {
                ParticleNetwork.getAppearence().value
            },
            ParticleNetwork.getLanguage().locale.toString(),
            ParticleNetwork.getChainInfo().name
        )
        BrowserUtils.loadURI(activity, buyUrl)
    }

    @JvmStatic
    @Keep
    fun getSwapDisabled(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_SWAP, false)
    }

    @JvmStatic
    @Keep
    fun setSwapDisabled(isDisabled: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_SWAP, isDisabled)
    }

    @JvmStatic
    @Keep
    fun getBridgeDisabled(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_BRIDGE, false)
    }

    @JvmStatic
    @Keep
    fun getEnableBridge(): Boolean {
        // The inverse of getBridgeDisabled, read from the same key with the same false default, so
        // the bridge is enabled by default.
        return !PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_BRIDGE, false)
    }

    @JvmStatic
    @Keep
    fun setBridgeDisabled(isDisabled: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_BRIDGE, isDisabled)
    }

    @JvmStatic
    @Keep
    fun getPayDisabled(): Boolean {
        return PrefUtils.getSettingBoolean(Constants.KEY_DISABLE_PAY, false)
    }

    @JvmStatic
    @Keep
    fun setPayDisabled(isDisabled: Boolean) {
        PrefUtils.setSettingBoolean(Constants.KEY_DISABLE_PAY, isDisabled)
    }

    @JvmStatic
    fun ParticleNetwork.displayNFTContractAddresses(nftAddress: List<String>) {
        ParticleWalletSetting.setDisplayNFTContractAddresses(nftAddress)
    }

    @JvmStatic
    fun displayNFTContractAddresses(nftAddress: List<String>) {
        // Supplies ParticleNetwork as the receiver so that the extension above can be called
        // without one.
        ParticleNetwork.displayNFTContractAddresses(nftAddress)
    }

    @JvmStatic
    fun ParticleNetwork.priorityNFTContractAddresses(nftAddress: List<String>) {
        ParticleWalletSetting.setPriorityNFTContractAddresses(nftAddress)
    }

    @JvmStatic
    fun priorityNFTContractAddresses(nftAddress: List<String>) {
        ParticleNetwork.priorityNFTContractAddresses(nftAddress)
    }

    @JvmStatic
    fun displayTokenAddresses(tokenAddress: List<String>) {
        // Unlike priorityTokenAddresses, this only updates ParticleWalletSetting and leaves
        // ParticleNetworkApi unchanged.
        ParticleWalletSetting.setDisplayTokenAddresses(tokenAddress)
    }

    @JvmStatic
    fun ParticleNetwork.priorityTokenAddresses(tokenAddress: List<String>) {
        ParticleWalletSetting.setPriorityTokenAddresses(tokenAddress)
        // ParticleNetworkApi gets its own mutable copy of the list, so later changes to that copy
        // do not touch the caller's list.
        ParticleNetworkApi.priorityTokenAddresses = tokenAddress.toMutableList()
    }

    @JvmStatic
    fun priorityTokenAddresses(tokenAddress: List<String>) {
        ParticleNetwork.priorityTokenAddresses(tokenAddress)
    }

}
