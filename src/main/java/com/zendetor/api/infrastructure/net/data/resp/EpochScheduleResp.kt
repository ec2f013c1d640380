/*
 * Response holder for schedule figures as BigInteger values plus a warmup flag.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class EpochScheduleResp(
    val firstNormalEpoch: BigInteger,
    val firstNormalSlot: BigInteger,
    val leaderScheduleSlotOffset: BigInteger,
    val slotsPerEpoch: BigInteger,
    val warmup: Boolean
)
