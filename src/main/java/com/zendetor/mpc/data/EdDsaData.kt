/*
 * Holds an id plus keyAgg and keyPair strings, which Gson maps to the JSON keys key_agg and
 * key_pair.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EdDsaData(
    @SerializedName("id")
    val id: String,
    @SerializedName("key_agg")
    val keyAgg: String,
    @SerializedName("key_pair")
    val keyPair: String
)
