/*
 * Request body naming the sign-in provider, redirect URL and app state; prompt is an empty string
 * unless a caller sets it.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThirdpartyAuthUrlReq(
    @SerializedName("provider")
    val provider: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("app_state")
    val appState: String,
    @SerializedName("prompt")
    val prompt: String = "",
)
