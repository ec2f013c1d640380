/*
 * Response model that pairs a Message with its list of signature strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TransactionInfo (
    val message: Message,
    val signatures: List<String>
)
