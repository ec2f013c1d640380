/*
 * Gson-mapped fee breakdown in which the deposit list and totals use BigInteger, while
 * signatureFee and openOrdersDeposits use Int.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class QuoteFees(
    @SerializedName("ataDeposits")
    val ataDeposits: List<BigInteger>,
    @SerializedName("minimumSOLForTransaction")
    val minimumSOLForTransaction: BigInteger?,
    @SerializedName("openOrdersDeposits")
    val openOrdersDeposits: List<Int>,
    @SerializedName("signatureFee")
    val signatureFee: Int,
    @SerializedName("totalFeeAndDeposits")
    val totalFeeAndDeposits: BigInteger
)
