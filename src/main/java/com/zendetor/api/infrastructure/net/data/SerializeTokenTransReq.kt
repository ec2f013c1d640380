/*
 * Holds a token transfer request: sender, receiver, mint and a Long amount.
 */
package com.zendetor.api.infrastructure.net.data

data class SerializeTokenTransReq(
    val sender: String,
    val receiver: String,
    val mint: String,
    val amount: Long
)
