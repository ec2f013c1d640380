/*
 * Holds a nullable commitment plus a BigInteger minimum context slot, and the data class copy()
 * can change either field.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class TransactionCountReq(
    val commitment: String?,
    val minContextSlot: BigInteger?,
)
