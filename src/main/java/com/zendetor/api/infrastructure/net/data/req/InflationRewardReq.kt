/*
 * Three nullable fields: a commitment, an epoch and a minimum context slot, the numbers held as
 * BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class InflationRewardReq(
    val commitment: String?,
    val epoch: BigInteger?,
    val minContextSlot: BigInteger?,
)
