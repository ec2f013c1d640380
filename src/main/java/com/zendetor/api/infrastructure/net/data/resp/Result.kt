/*
 * Data holder for a transaction record whose fields, including numeric ones such as gas, nonce and
 * value, are all kept as strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

/**
 * Every field is a non-null String, so callers parse amounts and numbers themselves.
 */
data class Result(
    val blockHash: String,
    val blockNumber: String,
    val from: String,
    val gas: String,
    val gasPrice: String,
    val hash: String,
    val input: String,
    val nonce: String,
    val r: String,
    val s: String,
    val to: String,
    val transactionIndex: String,
    val v: String,
    val value: String
)
