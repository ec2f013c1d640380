/*
 * A slot range whose first slot is required and whose last slot may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class BlockProductionReqRange(
    val firstSlot: BigInteger,
    val lastSlot: BigInteger?
)
