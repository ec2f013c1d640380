/*
 * Response model grouping a Meta record, an integer slot and a TransactionInfo.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TransactionResp(
    val meta: Meta,
    val slot: Int,
    val transaction: TransactionInfo
)
