/*
 * Wraps a single commitment string, which may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

data class CommitmentInfo(val commitment: String?)
