/*
 * Immutable holder for five inflation governor numbers, compared by value through data-class
 * equality.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class InflationGovernorResp(
    val foundation: Double,
    val foundationTerm: Int,
    val initial: Double,
    val taper: Double,
    val terminal: Double
)
