/*
 * Holds embedded-wallet settings as one immutable value; nothing here checks them, so an empty
 * chainIdList or any prompt number passes through unchanged.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep
import com.zendetor.base.CurrencyEnum
import com.zendetor.base.LanguageEnum

@Keep
data class EmbeddedWalletOptions(
    val chainIdList: List<Int>,
    val isSupportTestnet: Boolean,
    val language: LanguageEnum,
    val fiatCoin: CurrencyEnum,
    val promptMasterPassword: Int,
    val promptPaymentPassword: Int,
    val enableAA: Boolean,
    val accountName: String,
    val accountVersion: String
)
