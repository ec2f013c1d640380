/*
 * Immutable record of one address and its amount, held as string, decimals, optional double and
 * string.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenLargestAccountsRespValue(val address: String, val amount: String, val decimals: Int,
                                         val uiAmount: Double?, val uiAmountString: String)
