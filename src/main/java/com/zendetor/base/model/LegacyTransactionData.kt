/*
 * Holds a legacy EVM transaction as string fields, with data defaulting to "0x" and type to "0x0";
 * only action and gasLevel can change later.
 */
package com.zendetor.base.model

data class LegacyTransactionData(
    val chainId: String?,
    val from: String?,
    val to: String? = null,
    val value: String? = null,
    val data: String = "0x",
    val nonce: String? = null,
    val gasPrice: String? = null,
    val gasLimit: String? = null,
    val type: String = "0x0",
    var action: String? = null,
    var gasLevel: String? = null,
) : EVMTransaction()
