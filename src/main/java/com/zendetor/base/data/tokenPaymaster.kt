/*
 * Pairs a paymaster address with its fee quotes; @Parcelize generates the Parcelable code.
 */
package com.zendetor.base.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class tokenPaymaster(val tokenPaymasterAddress: String, val feeQuotes:List<FeeQuote>) :
    Parcelable
