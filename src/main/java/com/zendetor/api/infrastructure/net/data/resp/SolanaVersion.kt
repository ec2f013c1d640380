/*
 * Gson fills solanaCore from the hyphenated JSON key solana-core, which cannot be a Kotlin name.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class SolanaVersion(
    @SerializedName("solana-core")
    val solanaCore: String
)
