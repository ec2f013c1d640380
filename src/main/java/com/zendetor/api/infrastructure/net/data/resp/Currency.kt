/*
 * Market figures; the backticked names let properties start with digits, matching keys such as
 * 24hChange.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Currency(
    val `24hChange`: Double,
    val `24hVol`: Double,
    val lastUpdatedAt: Int,
    val marketCap: Double,
    val price: Double,
    val type: String
)
