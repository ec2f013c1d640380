/*
 * Pairs a UserOp and its hash string with a FeeQuote, and all three are parcelled together.
 */
package com.zendetor.base.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VerifyingPaymasterNative(
    val userOp: UserOp,
    val userOpHash: String,
    val feeQuote: FeeQuote
): Parcelable
