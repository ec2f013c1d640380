/*
 * Immutable record pairing a nested Data value with mint, authority and sale flags.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class MetaData(
    val `data`: Data,
    val editionNonce: Int,
    val isMutable: Boolean,
    val key: Int,
    val mint: String,
    val primarySaleHappened: Boolean,
    val updateAuthority: String
)
