/*
 * Each switch is read straight from PrefUtils on every access, with false as the default, so
 * nothing is cached and an unset key means shown or not filtered. The hide keys store true to
 * hide, so showX writes false and hideX writes true. The test-network key instead stores the
 * positive choice. The four address lists are plain fields that their setters replace whole; they
 * start empty after each process start, and their isX checks only report whether a non-empty list
 * was set.
 */
package com.zendetor.gui.data.config

import androidx.annotation.Keep

import com.zendetor.base.model.WCPeerMeta
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.utils.Constants

/**
 * The wallet UI's settings that ParticleWallet's setters fill and the screens read: which
 * setting entries are shown, the wallet icon, the WalletConnect peer meta, the token and NFT
 * address lists to display or put first, and the suspicious token/NFT filters. The show/hide
 * and filter switches are kept in the SDK's preferences; the lists live for the process.
 */
@Keep
object ParticleWalletSetting {

    /**
     * These switch keys are known only to this object; the manage-wallet and test-network switches
     * use keys from Constants instead.
     */
    private const val KEY_HIDE_LANGUAGE = "PREF_HIDE_LANGUAGE"
    private const val KEY_HIDE_APPEARANCE = "PREF_HIDE_APPEARANCE"
    private const val KEY_HIDE_MAIN_BACK_ICON = "PREF_HIDE_MAIN_BACK_ICON"
    private const val KEY_HIDE_SUSPICIOUS_TOKEN = "PREF_HIDE_SUSPICIOUS_TOKEN"
    private const val KEY_HIDE_SUSPICIOUS_NFT = "PREF_HIDE_SUSPICIOUS_NFT"

    /**
     * An empty list means none was given; the setters keep the list passed in as it is, so later
     * reads see that same reference.
     */
    private var displayTokenAddresses: List<String> = emptyList()
    private var priorityTokenAddresses: List<String> = emptyList()
    private var displayNFTContractAddresses: List<String> = emptyList()
    private var priorityNFTContractAddresses: List<String> = emptyList()

    var walletIcon: String? = null

    var wcPeerMeta: WCPeerMeta? = null

    /**
     * The storage is inverted: showManageWallet(true) writes false under the hide key, so this
     * reads false, and with nothing stored it also reads false.
     */
    val isManageWalletHidden: Boolean
        get() = PrefUtils.getSettingBoolean(Constants.PREF_HIDE_MANAGE_WALLET, false)

    fun showManageWallet(isShow: Boolean) {
        PrefUtils.setSettingBoolean(Constants.PREF_HIDE_MANAGE_WALLET, !isShow)
    }

    val hideLanguage: Boolean
        get() = PrefUtils.getSettingBoolean(KEY_HIDE_LANGUAGE, false)

    fun showLanguage() = PrefUtils.setSettingBoolean(KEY_HIDE_LANGUAGE, false)

    fun hideLanguage() = PrefUtils.setSettingBoolean(KEY_HIDE_LANGUAGE, true)

    val hideAppearance: Boolean
        get() = PrefUtils.getSettingBoolean(KEY_HIDE_APPEARANCE, false)

    fun showAppearance() = PrefUtils.setSettingBoolean(KEY_HIDE_APPEARANCE, false)

    fun hideAppearance() = PrefUtils.setSettingBoolean(KEY_HIDE_APPEARANCE, true)

    fun hideMainBackIcon() = PrefUtils.setSettingBoolean(KEY_HIDE_MAIN_BACK_ICON, true)

    fun isHideMainBackIcon(): Boolean = PrefUtils.getSettingBoolean(KEY_HIDE_MAIN_BACK_ICON, false)

    /**
     * Unlike the hide keys, true here means shown; if it was never set, isShowTestNetwork()
     * returns false.
     */
    fun setShowTestNetwork(isShow: Boolean) = PrefUtils.setSettingBoolean(Constants.KEY_SHOW_TEST_NETWORK, isShow)

    fun isShowTestNetwork(): Boolean = PrefUtils.getSettingBoolean(Constants.KEY_SHOW_TEST_NETWORK, false)

    /**
     * Being internal, the suspicious filters are changed only from this module; both read false
     * until set.
     */
    internal var isHideSuspiciousToken: Boolean
        get() = PrefUtils.getSettingBoolean(KEY_HIDE_SUSPICIOUS_TOKEN, false)
        set(value) = PrefUtils.setSettingBoolean(KEY_HIDE_SUSPICIOUS_TOKEN, value)

    internal var isHideSuspiciousNFT: Boolean
        get() = PrefUtils.getSettingBoolean(KEY_HIDE_SUSPICIOUS_NFT, false)
        set(value) = PrefUtils.setSettingBoolean(KEY_HIDE_SUSPICIOUS_NFT, value)

    fun setDisplayTokenAddresses(addresses: List<String>) {
        displayTokenAddresses = addresses
    }

    fun getDisplayTokenAddresses(): List<String> = displayTokenAddresses

    /**
     * This is only a non-empty check: after setDisplayTokenAddresses(emptyList()) it is false
     * again, the same as if nothing had been set.
     */
    fun isDisplayTokenAddress(): Boolean = displayTokenAddresses.isNotEmpty()

    fun setPriorityTokenAddresses(addresses: List<String>) {
        priorityTokenAddresses = addresses
    }

    fun getPriorityTokenAddresses(): List<String> = priorityTokenAddresses

    fun isPriorityTokenAddress(): Boolean = priorityTokenAddresses.isNotEmpty()

    fun setDisplayNFTContractAddresses(addresses: List<String>) {
        displayNFTContractAddresses = addresses
    }

    fun getDisplayNFTContractAddresses(): List<String> = displayNFTContractAddresses

    fun isDisplayNFTContractAddress(): Boolean = displayNFTContractAddresses.isNotEmpty()

    fun setPriorityNFTContractAddresses(addresses: List<String>) {
        priorityNFTContractAddresses = addresses
    }

    fun getPriorityNFTContractAddresses(): List<String> = priorityNFTContractAddresses

    fun isPriorityNFTContractAddress(): Boolean = priorityNFTContractAddresses.isNotEmpty()
}
