/*
 * Holds EdDsaData's three fields with keyAgg and keyPair kept as parsed JSON objects.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * Unlike EdDsaData, the JSON keys here stay camelCase (keyAgg, keyPair).
 */
@Keep
data class EdDsaDataBackup(
    @SerializedName("id")
    val id: String,
    @SerializedName("keyAgg")
    val keyAgg: JsonObject,
    @SerializedName("keyPair")
    val keyPair: JsonObject,
)
