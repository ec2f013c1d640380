/*
 * Converts between bytes or text and lowercase hex strings, optionally with a 0x prefix;
 * decodeWithPrefix and removePrefix undo the prefix that encodeWithPrefix adds.
 */
package com.zendetor.base.utils

import org.apache.commons.codec.binary.Hex

object HexUtils {

    fun encode(bytes: ByteArray, prefix: String = ""): String {
        return prefix + String(Hex.encodeHex(bytes))
    }

    fun encodeWithPrefix(bytes: ByteArray): String {
        return encode(bytes, "0x")
    }

    fun encodeWithPrefixIfNeed(str: String): String {
        // Strings passing isHexStr are kept as is; others are hex-encoded from their UTF-8 bytes,
        // so hi becomes 0x6869.
        if (str.isHexStr()) return str
        val bytes = str.toByteArray()
        return encode(bytes, "0x")
    }

    fun decode(data: String): ByteArray {
        // Throws a Commons Codec DecoderException on odd length or non-hex characters.
        return Hex.decodeHex(data)
    }

    fun decodeWithPrefix(prefixTransaction: String): String {
        val unprefixTransaction = removePrefix(prefixTransaction)
        // Decoded bytes are read as UTF-8 text, so 0x6869 gives hi.
        return String(decode(unprefixTransaction))
    }

    fun removePrefix(input: String, prefix: String = "0x"): String {
        if (!input.startsWith(prefix)) {
            return input
        }
        // The startsWith check above makes startIndex 0, so only the leading prefix is cut: 0xab
        // becomes ab.
        val startIndex = input.indexOf(prefix)
        return startIndex.takeIf { it >= 0 }
            ?.let {
                buildString {
                    val endIndex = it + prefix.length
                    if (endIndex < startIndex) {
                        throw IndexOutOfBoundsException("End index ($endIndex) is less than start index ($startIndex).")
                    }
                    append(input, 0, startIndex)
                    append("")
                    append(input, endIndex, input.length)
                }
            } ?: input
    }

}
