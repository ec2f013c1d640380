/*
 * Reply to a third-party sign-in URL request, giving the URL to open along with the provider and
 * app state it was issued for.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that omit nonce, signature or state get empty strings.
 */
@Keep
data class ThirdpartyAuthUrlResp(
    @SerializedName("app_state")
    val appState: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("auth_url")
    val authUrl: String,
    @SerializedName("nonce")
    val nonce: String = "",
    @SerializedName("signature")
    val signature: String = "",
    @SerializedName("state")
    val state: String = "",
)
