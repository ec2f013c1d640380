/*
 * Token on one chain, with mutable amount (defaults to zero) and rate (defaults to null).
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class BridgeSupportedToken(
    val address: String,
    val decimals: Int,
    val name: String,
    val symbol: String,
    val logoURI: String,
    val chainId: Long,
    var amount: BigInteger = BigInteger.ZERO,
    var rate: Double? = null
)
