package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

/**
 * The "error" member of a JSON-RPC answer; reqUrl and reqBody are filled by ErrorInterceptor.
 */
data class Error(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Any?,
) {
    var reqUrl: String? = null
    var reqBody: String? = null

    override fun toString(): String = "code: $code, message: $message"
}
