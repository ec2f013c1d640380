/*
 * Gson login body: phone and email are both optional, while the verification code is required.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginReq(
    /**
     * 手机号
     */
    @SerializedName("phone")
    val phone: String? = null,
    /**
     * 邮箱
     */
    @SerializedName("email")
    val email: String? = null,
    /**
     * 验证码
     */
    @SerializedName("code")
    val code: String,

    )
