/*
 * Holds circulating, non-circulating and total amounts as BigInteger values, plus the
 * non-circulating accounts as strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

data class SupplyRespValue(
    val circulating: BigInteger,
    val nonCirculating: BigInteger,
    val nonCirculatingAccounts: List<String>,
    val total: BigInteger
)
