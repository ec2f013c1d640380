/*
 * Holds EcdsaData's three fields with both keys kept as parsed JSON objects.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class EcdsaDataBackup(
    val id: String,
    val masterKey: JsonObject,
    val childKey: JsonObject,
)
