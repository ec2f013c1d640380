/*
 * Holds the full and incremental snapshot slot numbers, both typed as Int.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class HighestSnapshotSlotRespResult(
    val full: Int,
    val incremental: Int
)
