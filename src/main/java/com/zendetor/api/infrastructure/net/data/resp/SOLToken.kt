/*
 * Token metadata record holding address, chain, decimals, logo, name and symbol.
 */
package com.zendetor.api.infrastructure.net.data.resp

/**
 * chainId is a Long and decimals is an Int; the rest are strings.
 */
data class SOLToken(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    val logoURI: String,
    val name: String,
    val symbol: String
)
