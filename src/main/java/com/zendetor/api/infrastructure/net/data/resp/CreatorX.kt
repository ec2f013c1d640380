/*
 * Same address and share pair as Creator, but without the verified flag.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class CreatorX(
    val address: String,
    val share: Int
)
