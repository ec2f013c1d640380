package com.zendetor.core

import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger

object EcdsaAddressUtils {
    /** The checksummed EVM address of a key share's public key. */
    suspend fun encodeAddress(ecdsa: Ecdsa): String =
        Keys.toChecksumAddress(Keys.getAddress(Numeric.toBigInt(ecdsa.pub())))

    /** "0x1234...abcd": the first 6 and last 4 characters of a long address. */
    fun shorten(text: String): String =
        if (text.length <= 12) text else text.take(6) + "..." + text.takeLast(4)

    fun formatAddress(address: String): String = shorten(address)

    /** An integer amount in the smallest unit shown with [decimals] decimals, trailing zeros dropped. */
    fun toDisplayAmount(amount: BigInteger, decimals: Int): String =
        BigDecimal(amount).movePointLeft(decimals).stripTrailingZeros().toPlainString()
}
