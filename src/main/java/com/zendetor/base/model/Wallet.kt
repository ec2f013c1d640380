/*
 * Wallet record that Gson maps from the snake_case JSON keys chain_name, public_address and uuid.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Wallet(
    @SerializedName("chain_name") val chainName: String,
    @SerializedName("public_address") val publicAddress: String,
    @SerializedName("uuid") val uuid: String
)
