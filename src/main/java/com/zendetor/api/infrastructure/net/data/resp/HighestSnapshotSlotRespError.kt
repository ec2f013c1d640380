/*
 * Holds the JSON-RPC error code and message for a snapshot slot request.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HighestSnapshotSlotRespError(
    val code: Int,
    val message: String
)
