/*
 * JSON-RPC error object: numeric code, message and optional untyped JSON data.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.JsonElement

@Keep
data class JsonRpcError(
    val code: Int,
    val message: String,
    val data: JsonElement?
)
