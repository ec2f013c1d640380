/*
 * Describes a JSON-RPC request: jsonrpc defaults to "2.0" and chainId is optional.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class JsonRpcRequest(
    val chainId: Long? = null,
    val id: String,
    val jsonrpc: String = "2.0",
    val method: String,
    val params: Any,
)
