/*
 * Holds one transaction's fields as strings, with type defaulting to "0x0" and signature parts v,
 * r and s mutable and null by default. It implements ITxData's serialize, can convert to
 * LegacyTransactionData, and is rebuilt from JSON text by fromJson.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.utils.str2HexStr
import com.zendetor.core.JsonUtils

@Keep
data class TxData(
    val gasPrice: String?,
    override val nonce: String?,
    override val gasLimit: String?,
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val chainId: String?,
    override val type: String = "0x0",
    override var v: String? = null,
    override var r: String? = null,
    override var s: String? = null,
    override var action: String? = "",
    override var gasLevel: String = "",
) : ITxData() {
    /**
     * Serializes this object with JsonUtils and passes the resulting JSON through str2HexStr.
     */
    override fun serialize(): String {
        return JsonUtils.toJson(this).str2HexStr()
    }

    /**
     * Maps fields by position into LegacyTransactionData; a null data becomes "0x", while other
     * nulls pass through unchanged.
     */
    fun toLegacyTransactionData(): LegacyTransactionData {
        return LegacyTransactionData(
            chainId,
            from,
            to,
            value,
            this.data ?: "0x",
            nonce,
            gasPrice,
            gasLimit,
            type,
            action,
            gasLevel
        )
    }

    companion object {
        fun fromJson(json: String): TxData {
            return JsonUtils.fromJson(json, TxData::class.java)
        }
    }
}
