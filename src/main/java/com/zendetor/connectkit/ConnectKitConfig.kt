/*
 * Bundles the connect choices and layout flags with optional social providers, wallet providers
 * and a logo, which default to null.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep

@Keep
data class ConnectKitConfig(
    val connectOptions: List<ConnectOption>,
    val additionalLayoutOptions: AdditionalLayoutOptions,

    val socialProviders: List<EnableSocialProvider>? = null,

    val walletProviders: List<EnableWalletProvider>? = null,
    val logo: String? = null,
)
