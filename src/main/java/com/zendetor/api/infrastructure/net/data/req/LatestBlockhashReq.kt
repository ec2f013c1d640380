/*
 * Pairs an optional commitment string with an optional BigInteger minimum context slot.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class LatestBlockhashReq(
    val commitment: String?,
    val minContextSlot: BigInteger?,
)
