/*
 * Pairs a UserOp with its hash string and carries no fee information.
 */
package com.zendetor.base.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VerifyingPaymasterGasless(
    val userOp: UserOp,
    val userOpHash: String,
): Parcelable
