/*
 * Converts between bytes or UTF-8 text and padded standard Base64 with java.util.Base64.
 */
package org.p2p.solanaj.utils.crypto

import java.util.Base64

/**
 * Standard Base64 with padding; strings are UTF-8.
 */
object Base64Utils {
    fun encode(input: ByteArray): String = Base64.getEncoder().encodeToString(input)

    fun encodeFromString(input: String): String = encode(input.toByteArray(Charsets.UTF_8))

    /**
     * Throws IllegalArgumentException on text that is not valid Base64.
     */
    fun decode(input: String): ByteArray = Base64.getDecoder().decode(input)

    fun decodeToString(input: String): String = String(decode(input), Charsets.UTF_8)
}
