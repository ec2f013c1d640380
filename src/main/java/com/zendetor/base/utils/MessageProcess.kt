/*
 * Normalises a message by chain type: on EVM chains it becomes 0x-prefixed hex, elsewhere Base58,
 * and input already in that form passes through unchanged.
 */
package com.zendetor.base.utils

import androidx.annotation.Keep

import com.zendetor.base.ParticleNetwork

import java.util.regex.Pattern

@Keep
object MessageProcess {

    private fun isHexadecimal(input: String): Boolean {
        // 16进制字符串支持0-9和a-f以及A-F，并且开头为0x
        val pattern = Pattern.compile("[0-9A-Fa-f]+")
        // Needs 0x and at least one hex digit after it, so a bare 0x fails the check.
        return input.isNotEmpty()
                && input.startsWith("0x")
                && pattern.matcher(input.substring(2)).matches()
    }

    private fun isBase58(input: String): Boolean {
        // Any exception from Base58Utils.decode is taken to mean the input is not Base58.
        return try {
            Base58Utils.decode(input)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun encode(message: String): String {
        return if (ParticleNetwork.isEvmChain()) {
            return HexUtils.encodeWithPrefix(message.toByteArray())
        } else {
            Base58Utils.encode(message.toByteArray())!!
        }
    }

    /**
     * Encodes the message for the current chain unless it is already hex (EVM) or Base58 (other chains).
     */
    @JvmStatic
    fun start(message: String): String {
        var handledMessage = message
        if (ParticleNetwork.isEvmChain()) {
            // Plain text such as hi becomes 0x6869 through encode.
            if (!isHexadecimal(message)) {
                handledMessage = encode(message)
            }
        } else {
            // Text that already decodes as Base58 is left as is, even when it was meant as plain
            // text.
            if (!isBase58(message)) {
                handledMessage = Base58Utils.encode(message.toByteArray())!!
            }
        }
        return handledMessage
    }

}
