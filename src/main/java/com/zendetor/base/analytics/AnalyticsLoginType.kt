package com.zendetor.base.analytics

import androidx.annotation.Keep
import com.zendetor.base.model.MobileWCWalletName

/**
 * How the active account logged in, reported with each event.
 */
@Keep
enum class AnalyticsLoginType {
    PARTICLE,
    AUTH_CORE,
    PRIVATE_KEY,
    WALLET_CONNECT,
    PHANTOM,
    OTHER;

    companion object {
        /**
         * The login type of a connect adapter or wallet, by its name (a [MobileWCWalletName]).
         */
        @JvmStatic
        fun activeLoginType(name: String): AnalyticsLoginType = when (name) {
            MobileWCWalletName.Particle.name -> PARTICLE
            MobileWCWalletName.AuthCore.name -> AUTH_CORE
            MobileWCWalletName.EVMConnect.name, MobileWCWalletName.SolanaConnect.name -> PRIVATE_KEY
            MobileWCWalletName.Phantom.name -> PHANTOM
            MobileWCWalletName.None.name -> OTHER
            else -> WALLET_CONNECT
        }
    }
}

/** The lower-case text sent for a login type, e.g. "auth_core". */
fun AnalyticsLoginType.value(): String = name.lowercase()

/** The lower-case text sent for an action, e.g. "open_wallet". */
fun AnalyticsAction.value(): String = name.lowercase()
