/*
 * Optional settings object for RPC calls, with Gson field names fixed by SerializedName. Every
 * field is nullable and defaults to null, so callers set only the options one call needs.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class RequestConfiguration(
    @SerializedName("commitment")
    val commitment: String? = null,
    @SerializedName("encoding")
    val encoding: String? = null,
    @SerializedName("dataSlice")
    val dataSlice: DataSlice? = null,
    @SerializedName("filters")
    val filters: List<Any>? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("before")
    val before: String? = null,
    @SerializedName("until")
    val until: String? = null,
)
