/*
 * Request envelope for one JSON-RPC call; callers supply chainId and method, everything else has a
 * default.
 */
package com.zendetor.api.infrastructure.net.data

import java.util.UUID

data class ReqBody(
    val chainId: Long,
    val id: String = UUID.randomUUID().toString(),
    val jsonrpc: String = "2.0",
    val method: String,
    val params: List<Any>? = null
)
