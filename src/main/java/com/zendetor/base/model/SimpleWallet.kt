/*
 * chain_name is used as its own JSON key, while publicAddress reads "public_address".
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SimpleWallet(
    val chain_name: String, @SerializedName("public_address")
    val publicAddress: String, val uuid: String
)
