/*
 * Adds a nullable BigInteger epoch to the commitment and minimum context slot options.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class StakeActivationReq(
    val commitment: String?,
    val epoch: BigInteger?,
    val minContextSlot: BigInteger?,
)
