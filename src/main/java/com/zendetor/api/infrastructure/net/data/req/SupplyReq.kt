/*
 * Holds a nullable commitment and a nullable Boolean flag, so the flag can be true, false or null.
 */
package com.zendetor.api.infrastructure.net.data.req

data class SupplyReq(
    val commitment: String?,
    val excludeNonCirculatingAccountsList: Boolean?,
)
