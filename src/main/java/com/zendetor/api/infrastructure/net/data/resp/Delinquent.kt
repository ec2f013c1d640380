/*
 * Immutable value holder for one response entry with stake, commission, vote and key fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Delinquent(
    val activatedStake: Int,
    val commission: Int,
    val epochCredits: List<Any>,
    val epochVoteAccount: Boolean,
    val lastVote: Int,
    val nodePubkey: String,
    val votePubkey: String
)
