/*
 * Generic JSON-RPC 2.0 request whose params shape is chosen by T.
 */
package com.zendetor.walletconnect.jsonrpc

import androidx.annotation.Keep

@Keep
data class JsonRpcRequest<T>(
    val id: Long,
    val jsonrpc: String = "2.0",
    val method: String,
    val params: T
)
