/*
 * Holds a user operation's fields, each as a string.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

/**
 * Only signature is a var, so it can be set after the other fields are built.
 */
@Keep
data class WalletUserOp(
    val callData: String,
    val callGasLimit: String,
    val initCode: String,
    val maxFeePerGas: String,
    val maxPriorityFeePerGas: String,
    val nonce: String,
    val paymasterAndData: String,
    val preVerificationGas: String,
    val verificationGasLimit: String,
    val sender: String,
    var signature: String
)
