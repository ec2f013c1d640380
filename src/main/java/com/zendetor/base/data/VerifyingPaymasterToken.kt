/*
 * Pairs a UserOp with a hash string that, unlike in the gasless form, can be reassigned.
 */
package com.zendetor.base.data

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VerifyingPaymasterToken(
    val userOp: UserOp,
    var userOpHash: String,
): Parcelable
