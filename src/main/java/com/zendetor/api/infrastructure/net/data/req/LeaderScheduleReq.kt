/*
 * Carries optional commitment and identity strings as a value type with structural equality.
 */
package com.zendetor.api.infrastructure.net.data.req

data class LeaderScheduleReq(
    val commitment: String?,
    val identity: String?,
)
