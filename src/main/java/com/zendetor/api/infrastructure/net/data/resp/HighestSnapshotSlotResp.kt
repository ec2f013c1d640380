/*
 * JSON-RPC reply for the highest snapshot slot. Result or error may be null.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HighestSnapshotSlotResp(
    val error: HighestSnapshotSlotRespError?,
    val id: Int,
    val jsonrpc: String,
    val result: HighestSnapshotSlotRespResult?
)
