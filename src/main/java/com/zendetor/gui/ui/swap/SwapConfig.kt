/*
 * Carries a swap's starting selection as a Parcelable value; the source token defaults to
 * Constants.NATIVE, the rest to empty strings.
 */
package com.zendetor.gui.ui.swap

import android.os.Parcelable

import androidx.annotation.Keep

import com.zendetor.gui.utils.Constants

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SwapConfig(
    val fromTokenAddress: String = Constants.NATIVE,
    val toTokenAddress: String = "",
    val fromTokenUIAmount: String = "",
) : Parcelable
