/*
 * Wraps a token address as a Parcelable so it can be passed as an intent extra.
 */
package com.zendetor.gui.ui.token_detail

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class TokenTransactionRecordsParams(
    var tokenAddress: String,
) : Parcelable
