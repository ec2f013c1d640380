/*
 * Holds a serialized transaction and its partial-signing flag; signers stay untyped, so Gson
 * yields maps, strings or numbers.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class QuoteTrans(
    @SerializedName("isPartialSigned")
    val isPartialSigned: Boolean,
    @SerializedName("serialized")
    val serialized: String,
    @SerializedName("signers")
    val signers: List<Any>
)
