/*
 * Immutable holder of the p2Key and publishAddress strings, without SerializedName annotations.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
data class WalletOriginal(
    val p2Key: String,
    val publishAddress: String
)
