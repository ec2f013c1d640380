/*
 * Holds one reward entry; amount, slot, epoch and balance use BigInteger, and commission may be
 * null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class InflationRewardResp(
    val amount: BigInteger,
    val effectiveSlot: BigInteger,
    val epoch: BigInteger,
    val postBalance: BigInteger,
    val commission: BigInteger?
)
