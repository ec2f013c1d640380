/*
 * Holds the nullable encoding, commitment and maximum transaction version options for one request.
 */
package com.zendetor.api.infrastructure.net.data.req

data class TransactionReq(
    val encoding: String?,
    val commitment: String?,
    val maxSupportedTransactionVersion: Int?
)
