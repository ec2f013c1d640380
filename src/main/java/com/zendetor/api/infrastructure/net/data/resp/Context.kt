/*
 * Gson-mapped response context; slot is a BigInteger, so values beyond Long range still parse.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class Context(
    @SerializedName("apiVersion")
    val apiVersion: String,
    @SerializedName("slot")
    val slot: BigInteger
)
