/*
 * Nests an optional DataSliceReq alongside nullable commitment, encoding and minimum context slot
 * fields.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class TokenAccountsByDelegateReq(
    val commitment: String?,
    val encoding: String?,
    val dataSlice: DataSliceReq?,
    val minContextSlot: BigInteger?,
)
