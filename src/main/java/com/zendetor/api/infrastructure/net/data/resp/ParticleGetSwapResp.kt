/*
 * Immutable response model that Gson fills through @SerializedName keys with a source token, a
 * target token, their amounts and a Tx.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class ParticleGetSwapResp(
    @SerializedName("fromToken")
    val fromToken: FromToken,
    @SerializedName("fromTokenAmount")
    val fromTokenAmount: String,
    @SerializedName("toToken")
    val toToken: ToToken,
    @SerializedName("toTokenAmount")
    val toTokenAmount: String,
    @SerializedName("tx")
    val tx: Tx
)
