package org.p2p.solanaj.model.types

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * A JSON-RPC 2.0 request; each one gets its own id.
 */
data class RpcRequest(
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: List<Any>? = null,
    @SerializedName("id") val id: String = UUID.randomUUID().toString(),
    @SerializedName("jsonrpc") val jsonrpc: String = "2.0",
)
