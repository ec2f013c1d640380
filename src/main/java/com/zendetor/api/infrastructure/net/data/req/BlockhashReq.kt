/*
 * Pairs an optional commitment with an optional minimum context slot held as BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class BlockhashReq(
    val commitment: String?,
    val minContextSlot: BigInteger?
)
