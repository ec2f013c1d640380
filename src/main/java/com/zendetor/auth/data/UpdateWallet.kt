/*
 * Gson payload carrying new encrypted data for the wallet UUID; public address is optional,
 * defaulting to null.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateWallet(
    @SerializedName("encrypted_data")
    var encryptedData: String,

    @SerializedName("wallet_uuid")
    val uuid: String,

    @SerializedName("public_address")
    var publicAddress: String? = null
)
