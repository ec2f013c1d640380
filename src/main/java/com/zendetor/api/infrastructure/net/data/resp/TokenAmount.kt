/*
 * Carries an amount as a raw string with its decimals, plus a Double and a string UI form.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAmount(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
