/*
 * Wraps a single identity string returned in a response.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class IdentityResp(
    val identity: String
)
