/*
 * Holds two optional string options, commitment and filter, either of which may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

data class LargestAccountsReq(
    val commitment: String?,
    val filter: String?,
)
