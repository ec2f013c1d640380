package org.p2p.solanaj.utils.crypto

import org.bitcoinj.core.Base58

object Base58Utils {
    fun encode(input: ByteArray): String = Base58.encode(input)

    /**
     * Throws on characters outside the Base58 alphabet.
     */
    fun decode(input: String): ByteArray = Base58.decode(input)
}
