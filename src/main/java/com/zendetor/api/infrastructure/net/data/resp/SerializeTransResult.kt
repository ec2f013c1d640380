/*
 * Response wrapper whose only content is one Transaction object.
 */
package com.zendetor.api.infrastructure.net.data.resp

/**
 * Callers read the result through the transaction property.
 */
data class SerializeTransResult(
    val transaction: Transaction
)
