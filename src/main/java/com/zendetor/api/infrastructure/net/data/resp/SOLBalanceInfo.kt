/*
 * Balance response that pairs a Context with a numeric value.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Gson maps the JSON keys "context" and "value"; BigInteger holds amounts beyond Long range.
 */
data class SOLBalanceInfo(
    @SerializedName("context")
    val context: Context,
    @SerializedName("value")
    val value: BigInteger
)
