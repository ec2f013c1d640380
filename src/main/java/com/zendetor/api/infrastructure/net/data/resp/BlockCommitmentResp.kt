/*
 * Pairs a nullable list of commitment amounts with a required total stake.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class BlockCommitmentResp(
  val commitment: List<BigInteger>?,
  val totalStake: BigInteger
)
