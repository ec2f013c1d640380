/*
 * Holds an epoch number with foundation, total and validator inflation figures as doubles.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class InflationRateResp(
    val epoch: BigInteger,
    val foundation: Double,
    val total: Double,
    val validator: Double
)
