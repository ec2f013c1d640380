/*
 * Gson body for social login: provider name, SDK nonce and third-party code, all required and
 * non-null.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocialLoginReq(
    @SerializedName("provider")
    val provider: String,

    /**
     * sdk 唯一标识
     */
    @SerializedName("nonce")
    val nonce: String,

    /**
     * sdk给的 thirdpartyCode
     */
    @SerializedName("thirdpartyCode")
    val thirdpartyCode: String
)
