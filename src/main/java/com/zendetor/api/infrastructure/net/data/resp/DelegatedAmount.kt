/*
 * Carries the raw amount string with decimals, plus uiAmount in Double and String forms.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class DelegatedAmount(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
