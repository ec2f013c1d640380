/*
 * JSON-RPC 2.0 failure reply; id echoes the request being answered.
 */
package com.zendetor.walletconnect.jsonrpc

import androidx.annotation.Keep

@Keep
data class JsonRpcErrorResponse(
    val jsonrpc: String = "2.0",
    val id: Long,
    val error: JsonRpcError
)
