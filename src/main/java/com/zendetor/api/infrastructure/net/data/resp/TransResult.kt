/*
 * Record of one transaction entry: Long timing and lamport figures, String identifiers, plus
 * nested TransResultData.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TransResult(
    val blockTime: Long,
    val `data`: TransResultData,
    val lamportsChange: Long,
    val lamportsFee: Long,
    val signature: String,
    val status: String,
    val type: String
)
