/*
 * Maps a JSON quote into typed fields, keeping gas and token amounts as strings so large integer
 * values pass through unchanged.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class QuoteInfoEVM(
    @SerializedName("estimatedGas")
    val estimatedGas: String,
    @SerializedName("fromToken")
    val fromToken: FromToken,
    @SerializedName("fromTokenAmount")
    val fromTokenAmount: String,
    @SerializedName("toToken")
    val toToken: ToToken,
    @SerializedName("toTokenAmount")
    val toTokenAmount: String,
    @SerializedName("provider")
    val provider: String
)
