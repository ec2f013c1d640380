/*
 * Gson-mapped fee: a BigInteger amount, its mint, and a percentage as a double.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class LpFee(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("mint")
    val mint: String,
    @SerializedName("pct")
    val pct: Double
)
