/*
 * Maps a JSON quote onto fields whose amounts are BigInteger, so Gson parses integer values of any
 * size without overflow.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class QuoteInfoSOL(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("fees")
    val fees: QuoteFees,
    @SerializedName("inAmount")
    val inAmount: BigInteger,
    @SerializedName("marketInfos")
    val marketInfos: List<MarketInfo>,
    @SerializedName("otherAmountThreshold")
    val otherAmountThreshold: BigInteger,
    @SerializedName("outAmount")
    val outAmount: BigInteger,
    @SerializedName("outAmountWithSlippage")
    val outAmountWithSlippage: BigInteger,
    @SerializedName("priceImpactPct")
    val priceImpactPct: Double,
    @SerializedName("swapMode")
    val swapMode: String
)
