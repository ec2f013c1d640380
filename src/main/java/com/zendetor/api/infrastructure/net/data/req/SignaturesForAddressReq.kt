/*
 * Groups the paging fields limit, before and until with commitment and a minimum context slot, all
 * nullable.
 */
package com.zendetor.api.infrastructure.net.data.req

import java.math.BigInteger

data class SignaturesForAddressReq(
    val limit: Int?,
    val before: String?,
    val until: String?,
    val commitment: String?,
    val minContextSlot: BigInteger?,
)
