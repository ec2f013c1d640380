/*
 * Pairs a token's raw BigInteger amount and its decimals with its mint, address, name, symbol and
 * image strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class Token(
    val amount: BigInteger,
    val decimals: Int,
    val image: String,
    val mint: String,
    val address: String,
    val name: String,
    val symbol: String
)
