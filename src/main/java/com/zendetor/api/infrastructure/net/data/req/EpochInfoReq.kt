/*
 * A nullable commitment and a nullable minimum context slot, the slot held as BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class EpochInfoReq(
    val commitment: String?,
    val minContextSlot: BigInteger?
)
