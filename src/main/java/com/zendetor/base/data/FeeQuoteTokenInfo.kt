/*
 * Parcelable token description; every field is non-null, so each one must be present when it is
 * built.
 */
package com.zendetor.base.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeeQuoteTokenInfo(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    val logoURI: String,
    val name: String,
    val symbol: String
): Parcelable
