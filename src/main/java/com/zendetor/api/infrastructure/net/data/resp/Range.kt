/*
 * Holds a span of slots as two unbounded integers.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class Range(
    val firstSlot: BigInteger,
    val lastSlot: BigInteger
)
