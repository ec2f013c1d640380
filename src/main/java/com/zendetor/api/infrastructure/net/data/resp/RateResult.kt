/*
 * Pairs an address string with its list of Currency entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class RateResult(
    val address: String,
    val currencies: List<Currency>
)
