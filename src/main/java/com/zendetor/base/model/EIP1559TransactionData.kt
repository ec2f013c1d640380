package com.zendetor.base.model

/**
 * Type "0x2" is the EIP-1559 EVM transaction type; data defaults to empty hex.
 */
data class EIP1559TransactionData(
    val chainId: String?,
    val from: String?,
    val to: String? = null,
    val value: String? = null,
    val data: String = "0x",
    val nonce: String? = null,
    val gasLimit: String? = null,
    val maxPriorityFeePerGas: String? = null,
    val maxFeePerGas: String? = null,
    val type: String = "0x2",
    var action: String? = null,
    var gasLevel: String? = null,
) : EVMTransaction()
