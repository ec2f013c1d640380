/*
 * Holds vote account fields; epochCredits nests integer lists whose inner length the type leaves
 * unchecked.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Current(
    val activatedStake: Int,
    val commission: Int,
    val epochCredits: List<List<Int>>,
    val epochVoteAccount: Boolean,
    val lastVote: Int,
    val nodePubkey: String,
    val votePubkey: String
)
