/*
 * Immutable holder of an address, an integer share and a verified flag.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Creator(
    val address: String,
    val share: Int,
    val verified: Boolean
)
