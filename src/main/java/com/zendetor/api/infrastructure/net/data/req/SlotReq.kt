/*
 * Has the same shape as LatestBlockhashReq: a nullable commitment string and a nullable BigInteger
 * minimum context slot.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class SlotReq(
    val commitment: String?,
    val minContextSlot: BigInteger?,
)
