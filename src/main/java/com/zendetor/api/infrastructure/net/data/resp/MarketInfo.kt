/*
 * Gson-mapped record of one market for a swap between two mints, with input and output amounts and
 * their minimums, a liquidity flag, price impact, and nested LpFee and PlatformFee records.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * The BigInteger amounts hold values of any size, unlike Int or Long.
 */
data class MarketInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("inAmount")
    val inAmount: BigInteger,
    @SerializedName("inputMint")
    val inputMint: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("lpFee")
    val lpFee: LpFee,
    @SerializedName("minInAmount")
    val minInAmount: BigInteger,
    @SerializedName("minOutAmount")
    val minOutAmount: BigInteger,
    @SerializedName("notEnoughLiquidity")
    val notEnoughLiquidity: Boolean,
    @SerializedName("outAmount")
    val outAmount: BigInteger,
    @SerializedName("outputMint")
    val outputMint: String,
    @SerializedName("platformFee")
    val platformFee: PlatformFee,
    @SerializedName("priceImpactPct")
    val priceImpactPct: Double
)
