/*
 * Carries one balance as a raw amount string and its decimals, plus a Double and a string UI
 * amount.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountBalanceRespValue(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
