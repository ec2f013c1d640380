/*
 * Builds the URIs of the web pages the app opens. One is a buy page whose query carries the
 * purchase options. The other is an account page whose query names the project, language and
 * theme. Both read current values from ParticleNetwork when called, so the result follows the
 * active chain, project and settings.
 */
package com.zendetor.base.utils

import android.net.Uri
import com.zendetor.base.ParticleNetwork

object WebUrlBuilder {

    /**
     * walletAddress and amount appear only when set, and every other parameter is always sent. A
     * call with no arguments still yields fiatCoin=usd, cryptoCoin=eth, the three fix flags as
     * false, theme=light and language=en-us.
     */
    fun buildBuyUrl(
        walletAddress: String? = null,
        amount: Int? = null,
        fiatCoin: String = "usd",
        cryptoCoin: String = "eth",
        fixFiatCoin: Boolean = false,
        fixFiatAmt: Boolean = false,
        fixCryptoCoin: Boolean = false,
        theme: String = "light",
        language: String = "en-us",
        chainName: String? = null
    ): Uri {
        val builder = Uri.parse("https://ramp.example").buildUpon()
        if (!walletAddress.isNullOrEmpty()) {
            builder.appendQueryParameter("walletAddress", walletAddress)
        }
        builder.appendQueryParameter("fiatCoin", fiatCoin)
        builder.appendQueryParameter("cryptoCoin", cryptoCoin)
        // A supplied chain name is lowercased, while the fallback chain name is sent as stored.
        builder.appendQueryParameter("chainName", chainName?.lowercase() ?: ParticleNetwork.chainInfo.name)
        if (amount != null) {
            builder.appendQueryParameter("amount", amount.toString())
        }
        builder.appendQueryParameter("fixFiatCoin", fixFiatCoin.toString())
        builder.appendQueryParameter("fixFiatAmt", fixFiatAmt.toString())
        builder.appendQueryParameter("fixCryptoCoin", fixCryptoCoin.toString())
        builder.appendQueryParameter("theme", theme)
        builder.appendQueryParameter("language", language)
        return builder.build()
    }

    /**
     * The account-and-security page at [path], for the logged-in project. The page encrypts its
     * replies with [secretKey].
     */
    fun accountWebUrl(secretKey: String, path: String): Uri {
        // path is joined to the host with no separator, so it needs its own leading slash.
        return Uri.parse("https://core.example$path").buildUpon()
            .appendQueryParameter("secretKey", secretKey)
            .appendQueryParameter("projectUuid", ParticleNetwork.getProjectUUID())
            .appendQueryParameter("projectClientKey", ParticleNetwork.getProjectClientID())
            .appendQueryParameter("projectAppUuid", ParticleNetwork.getProjectAppUUID())
            .appendQueryParameter("language", ParticleNetwork.getLanguage().locale.toString())
            .appendQueryParameter("theme", if (ParticleNetwork.isDarkMode()) "dark" else "light")
            .build()
    }
}
