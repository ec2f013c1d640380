/*
 * Gson-mapped fee record pairing a BigInteger amount with a mint string and a Double pct.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class PlatformFee(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("mint")
    val mint: String,
    @SerializedName("pct")
    val pct: Double
)
