/*
 * Immutable sample record whose BigInteger fields hold counts of any size without overflow.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class PerformanceSampleResp(
    val numSlots: BigInteger,
    val numTransactions: BigInteger,
    val samplePeriodSecs: BigInteger,
    val slot: BigInteger
)
