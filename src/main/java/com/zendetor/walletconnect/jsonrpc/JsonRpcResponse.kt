/*
 * JSON-RPC 2.0 success reply; generic result T travels with the request id.
 */
package com.zendetor.walletconnect.jsonrpc

import androidx.annotation.Keep

@Keep
data class JsonRpcResponse<T>(
    val jsonrpc: String = "2.0",
    val id: Long,
    val result: T
)
