/*
 * Immutable holder for one wallet transaction's fields; @Keep stops shrinking from renaming them,
 * keeping serialized names intact.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
data class WalletTransaction(
    val baseGas: Int,
    val data: String,
    val gasPrice: String,
    val gasToken: String,
    val nonce: Int,
    val operation: Int,
    val refundReceiver: String,
    val targetTxGas: Int,
    val to: String,
    val tokenGasPriceFactor: Int,
    val value: String
)
