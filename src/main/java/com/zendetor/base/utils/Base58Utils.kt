package com.zendetor.base.utils

import org.bitcoinj.core.Base58

/**
 * Base58 (the Bitcoin alphabet) as Solana addresses, keys and signatures use it.
 */
object Base58Utils {

    @JvmStatic
    fun encode(bytes: ByteArray): String? = Base58.encode(bytes)

    /**
     * Throws when the text has characters outside the Base58 alphabet.
     */
    @JvmStatic
    fun decode(data: String): ByteArray = Base58.decode(data)
}
