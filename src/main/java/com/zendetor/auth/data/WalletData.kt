/*
 * Gson model of a stored wallet; the chain flags compare chainName with WalletChain values, and
 * needCreate reports a wallet that has no public address yet.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WalletData(
    @SerializedName("public_address")
    var publicAddress: String,

    @SerializedName("encrypted_data")
    var encryptedData: String?,

    @SerializedName("encrypted_type")
    var encryptedType: Int,

    @SerializedName("encrypted_kms_data_key")
    var encryptedKmsDataKey: String?,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("chain_name")
    var chainName: String
) {
    /**
     * Exact, case-sensitive match, so any other chain string makes both flags false.
     */
    val isEvm : Boolean get() = chainName == WalletChain.evm.value
    val isSolana : Boolean get() = chainName == WalletChain.solana.value

    // Gson may leave publicAddress null despite the declared type
    fun needCreate(): Boolean = publicAddress.isNullOrEmpty()
}
