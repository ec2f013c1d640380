/*
 * Transfer details: sender, receiver and the amount in lamports as a Long.
 */
package com.zendetor.api.infrastructure.net.data

data class SerializeSOLTransReq(
    val sender: String,
    val receiver: String,
    val lamports: Long
)
