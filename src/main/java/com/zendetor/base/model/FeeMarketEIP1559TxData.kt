/*
 * Carries an EIP-1559 fee-market transaction with its numeric fields kept as strings. It is built
 * from JSON by fromJson, and serialize turns it into JSON and then passes that text through
 * str2HexStr. toEIP1559TransactionData maps it to EIP1559TransactionData. v, r, s, action and
 * gasLevel are mutable so they can be filled in later.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.utils.str2HexStr
import com.zendetor.core.JsonUtils

@Keep
data class FeeMarketEIP1559TxData(
    val maxPriorityFeePerGas: String?,
    val maxFeePerGas: String?,
    override val nonce: String?,
    override val gasLimit: String?,
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val chainId: String?,
    override val type: String = "0x2",
    override var v: String? = null,
    override var r: String? = null,
    override var s: String? = null,
    override var action: String? = "",
    override var gasLevel: String = "",
) : ITxData() {
    companion object {
        fun fromJson(json: String): FeeMarketEIP1559TxData {
            return JsonUtils.fromJson(json, FeeMarketEIP1559TxData::class.java)
        }
    }

    override fun serialize(): String {
        val serialized = JsonUtils.toJson(this)
        // Callers receive the str2HexStr form of the JSON text, not the raw JSON.
        return serialized.str2HexStr()
    }

    /**
     * Copies the fields one-to-one, except that a null data becomes "0x"; v, r and s are not
     * carried over.
     */
    fun toEIP1559TransactionData(): EIP1559TransactionData {
        return EIP1559TransactionData(
            nonce = nonce,
            gasLimit = gasLimit,
            from = from,
            to = to,
            value = value,
            data = data ?: "0x",
            chainId = chainId,
            type = type,
            action = action,
            gasLevel = gasLevel,
            maxPriorityFeePerGas = maxPriorityFeePerGas,
            maxFeePerGas = maxFeePerGas,
        )
    }
}
