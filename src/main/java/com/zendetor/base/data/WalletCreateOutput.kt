/*
 * Wraps a list of Wallet objects and, unlike its neighbours, is not parcelable.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

import com.zendetor.base.model.Wallet

@Keep
data class WalletCreateOutput(
    val wallets: List<Wallet>,
)
