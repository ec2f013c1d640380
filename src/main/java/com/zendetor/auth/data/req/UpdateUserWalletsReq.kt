/*
 * Request body for updating a user's wallets, sent together with an integer encryption type and an
 * encrypted KMS data key.
 */
package com.zendetor.auth.data.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zendetor.auth.data.UpdateWallet

@Keep
data class UpdateUserWalletsReq(
    @SerializedName("encrypted_type")
    val encryptedType : Int,

    @SerializedName("encrypted_kms_data_key")
    val encryptedKmsDataKey: String,

    @SerializedName("wallets")
    val wallets: List<UpdateWallet>
)
