/*
 * Holds the fields of an EIP-4361 sign-in message. Eip4361MessageSerializer builds its text, and
 * Eip4361MessageParser turns such text back into an instance. The hex and Base58 forms are
 * encodings of the bytes of that text. A new instance gets a random UUID nonce, and its chain ID
 * is read from ConnectManager when the object is built.
 */
package com.alvalix.common.eip4361

import com.alvalix.common.ConnectManager
import com.zendetor.base.utils.Base58Utils
import com.zendetor.base.utils.HexUtils
import java.util.UUID

data class Eip4361Message internal constructor(
    val host: String,
    val address: String,
    val description: String = "",
    val uri: String,
    val nonce: String = UUID.randomUUID().toString(),
    val version: Int = 1,
    val chainId: Long = ConnectManager.chainId,
    val issuedAt: String? = null,
    val expirationTime: String? = null,
    val notBefore: String? = null,
    val requestId: String? = null,
    val resources: List<String>? = null,
) {
    override fun toString() = Eip4361MessageSerializer.toString(this)

    fun toHex(): String {
        // String.toByteArray encodes as UTF-8, so the hex covers the exact serialized text.
        return HexUtils.encodeWithPrefix(toString().toByteArray())
    }

    fun toBase58(): String {
        return Base58Utils.encode(toString().toByteArray())!!
    }

    companion object {
        /**
         * Every field besides these three keeps its default, so each call gets a fresh nonce.
         */
        fun createWithRequiredParameter(host: String, uri: String, address: String): Eip4361Message {
            return Eip4361Message(
                host = host,
                uri = uri,
                address = address,
            )
        }

        fun fromString(message: String) = Eip4361MessageParser.fromString(message)
    }
}
