/*
 * Pairs a BigInteger value with the SlotContext that gives the slot it belongs to.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class StakeMinimumDelegationResp(
    val context: SlotContext,
    val value: BigInteger
)
