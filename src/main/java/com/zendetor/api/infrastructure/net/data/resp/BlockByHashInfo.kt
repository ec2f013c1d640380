/*
 * Carries one block's fields as plain values. Every scalar is kept as an unparsed String, and the
 * transaction and uncle entries are left as untyped elements.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class BlockByHashInfo(
  val difficulty: String,
  val extraData: String,
  val gasLimit: String,
  val gasUsed: String,
  val hash: String,
  val logsBloom: String,
  val miner: String,
  val mixHash: String,
  val nonce: String,
  val number: String,
  val parentHash: String,
  val receiptsRoot: String,
  val sha3Uncles: String,
  val size: String,
  val stateRoot: String,
  val timestamp: String,
  val totalDifficulty: String,
  val transactions: List<Any>,
  val transactionsRoot: String,
  val uncles: List<Any>
)
