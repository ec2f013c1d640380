/*
 * Request body for an analytics event; each SerializedName sets the snake_case JSON key Gson uses
 * for a property, and userInfo defaults to null.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnalyticsBody(
    @SerializedName("login_type") val loginType: String,
    @SerializedName("chain_id") val chainId: Long,
    @SerializedName("identity") val identity: String,
    @SerializedName("wallet_address") val walletAddress: String,
    @SerializedName("action") val action: String,
    @SerializedName("user_info") val userInfo: String? = null,
)
