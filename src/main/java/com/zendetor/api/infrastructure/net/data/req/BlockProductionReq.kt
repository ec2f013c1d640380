/*
 * Groups an optional commitment, slot range and identity, and every field may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

data class BlockProductionReq(
    val commitment: String?,
    val range: BlockProductionReqRange?,
    val identity: String?
)
