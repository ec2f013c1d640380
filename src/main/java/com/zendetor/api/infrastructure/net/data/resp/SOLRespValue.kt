/*
 * Token amount given as a raw string plus its decimals.
 */
package com.zendetor.api.infrastructure.net.data.resp

/**
 * Only uiAmount is nullable; the other three fields are non-null.
 */
data class SOLRespValue(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double?,
    val uiAmountString: String
)
