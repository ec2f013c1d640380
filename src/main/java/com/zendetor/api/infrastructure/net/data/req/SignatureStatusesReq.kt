/*
 * Wraps a single non-null Boolean, so searchTransactionHistory always has an explicit value.
 */
package com.zendetor.api.infrastructure.net.data.req

data class SignatureStatusesReq(
    val searchTransactionHistory: Boolean,
)
