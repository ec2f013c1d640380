package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * Describes the host app to WalletConnect: its WalletConnect Cloud project id, name, icon url,
 * web site, description and the deep link wallets return to.
 */
@Keep
data class DAppMetadata(
    val walletConnectProjectId: String,
    val name: String,
    val icon: String,
    val url: String,
    val description: String,
    val redirect: String? = null,
)
