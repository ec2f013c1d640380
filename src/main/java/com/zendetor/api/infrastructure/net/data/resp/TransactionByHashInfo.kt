/*
 * Response envelope holding a numeric id, a jsonrpc version string and a Result payload.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TransactionByHashInfo (
    val id: Int,
    val jsonrpc: String,
    val result: Result
)
