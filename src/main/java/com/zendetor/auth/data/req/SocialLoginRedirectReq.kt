/*
 * Social-login redirect data: the provider's code, the SDK nonce, the app state and an optional
 * error.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocialLoginRedirectReq(
    /**
     * 第三方认证平台返回的code
     */
    @SerializedName("code")
    val code: String,

    /**
     * sdk 唯一标识
     */
    @SerializedName("nonce")
    val nonce: String,

    /**
     * sdk 回调数据
     */
    @SerializedName("appState")
    val appState: String,
    /**
     * 错误信息
     */
    @SerializedName("error")
    val error: String?
) {

    /**
     * True only when error equals one of these two cancellation strings; null or any other error
     * gives false.
     */
    val isCancelByUser: Boolean
        get() =
            "user_cancelled_authorize" == error || "access_denied" == error
}
