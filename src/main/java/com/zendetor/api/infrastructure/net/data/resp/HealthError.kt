/*
 * Describes a JSON-RPC error with its numeric code, its message and data on slot lag.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HealthError(
    val code: Int,
    val `data`: HealthErrorData,
    val message: String
)
