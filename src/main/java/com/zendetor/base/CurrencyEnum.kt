/*
 * Pairs each supported currency's lowercase code with its display symbol.
 */
package com.zendetor.base

import androidx.annotation.Keep

@Keep
enum class CurrencyEnum(
    val value: String,
    val symbol: String
) {
    USD("usd", "$"),
    /**
     * CNY and JPY share "¥", so the symbol alone does not identify the currency.
     */
    CNY("cny", "¥"),
    JPY("jpy", "¥"),
    HKD("hkd", "HK$"),
    INR("inr", "₹"),
    KRW("krw", "₩");
}
