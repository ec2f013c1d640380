/*
 * Holds nullable filters for a vote accounts query; the slot distance is a BigInteger so large
 * values fit.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class VoteAccountsReq(
    val commitment: String?,
    val votePubkey: String?,
    val keepUnstakedDelinquents: Boolean?,
    val delinquentSlotDistance: BigInteger?
)
