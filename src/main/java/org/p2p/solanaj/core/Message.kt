package org.p2p.solanaj.core

import java.io.ByteArrayOutputStream

/**
 * A compiled transaction message (legacy or versioned), kept as its wire bytes; the header and
 * account keys are read so that signers can be found.
 */
class Message internal constructor(private val bytes: ByteArray) {
    val numRequiredSignatures: Int
    val accountKeys: List<PublicKey>

    init {
        var offset = if (bytes[0].toInt() and 0x80 != 0) 1 else 0
        numRequiredSignatures = bytes[offset].toInt() and 0xff
        offset += 3
        val (count, read) = ShortVec.decode(bytes, offset)
        offset += read
        accountKeys = (0 until count).map { PublicKey(bytes.copyOfRange(offset + it * 32, offset + it * 32 + 32)) }
    }

    fun serialize(): ByteArray = bytes.copyOf()

    /** Signers are the first numRequiredSignatures account keys, in order. */
    fun signerIndex(publicKey: PublicKey): Int =
        accountKeys.take(numRequiredSignatures).indexOf(publicKey)
}

/** Solana's compact-u16 length encoding. */
internal object ShortVec {
    fun decode(bytes: ByteArray, offset: Int): Pair<Int, Int> {
        var value = 0
        var size = 0
        while (true) {
            val b = bytes[offset + size].toInt() and 0xff
            value = value or ((b and 0x7f) shl (7 * size))
            size++
            if (b and 0x80 == 0) break
        }
        return value to size
    }

    fun encode(value: Int, out: ByteArrayOutputStream) {
        var rest = value
        while (true) {
            val b = rest and 0x7f
            rest = rest ushr 7
            if (rest == 0) {
                out.write(b)
                return
            }
            out.write(b or 0x80)
        }
    }
}
