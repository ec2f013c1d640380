/*
 * Parcelable group of paymaster quotes: the native option is always present, while the gasless and
 * token options may be null.
 */
package com.zendetor.base.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeeQuotesResult(
    val verifyingPaymasterGasless: VerifyingPaymasterGasless?,
    val verifyingPaymasterNative: VerifyingPaymasterNative,
    val tokenPaymaster: tokenPaymaster?
): Parcelable
