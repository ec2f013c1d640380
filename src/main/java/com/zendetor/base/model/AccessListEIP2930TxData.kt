/*
 * Describes a type 0x1 transaction that carries a gas price and an access list, and serializes it
 * for transport as a string.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.utils.str2HexStr
import com.zendetor.core.JsonUtils

@Keep
data class AccessListEIP2930TxData(
    val gasPrice: String?,
    val accessList: com.zendetor.base.model.AccessList?,
    override val nonce: String?,
    override val gasLimit: String?,
    override val from: String?,
    override val to: String?,
    override val value: String?,
    override val data: String?,
    override val chainId: String?,
    override val type: String = "0x1",
    override var v: String? = null,
    override var r: String? = null,
    override var s: String? = null,
    override var action: String? = "",
    override var gasLevel: String = "",
) : ITxData() {
    /**
     * The JSON text from JsonUtils goes through str2HexStr; v, r and s start null and change only
     * by reassignment after construction.
     */
    override fun serialize(): String {
        val text = JsonUtils.toJson(this)
        return text.str2HexStr()
    }
}
