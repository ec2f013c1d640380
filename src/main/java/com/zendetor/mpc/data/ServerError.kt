/*
 * Gson-mapped server error body; ServerErrorHandler counts it as an error only with nonzero code
 * and non-empty message.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

@Keep
data class ServerError(
    @SerializedName("error_code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("path")
    val path: String?,
    @SerializedName("extra")
    val extra: JsonElement?,
)
