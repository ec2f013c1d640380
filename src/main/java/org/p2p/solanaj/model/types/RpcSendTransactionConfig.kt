package org.p2p.solanaj.model.types

import com.google.gson.annotations.SerializedName

/**
 * The options of sendTransaction: the transaction is sent as base64.
 */
data class RpcSendTransactionConfig(
    @SerializedName("encoding") val encoding: String = "base64",
    @SerializedName("preflightCommitment") val preflightCommitment: String = "confirmed",
)
