package com.zendetor.core

import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.RoundingMode

object EcdsaAddressUtils {
    /** The checksummed EVM address of a key share's public key. */
    suspend fun encodeAddress(ecdsa: Ecdsa): String =
        Keys.toChecksumAddress(Keys.getAddress(Numeric.toBigInt(ecdsa.pub())))

    /** "0x1234...abcd": the first 6 and last 4 characters of a long address. */
    fun shortAddress(text: String): String =
        if (text.length <= 12) text else text.take(6) + "..." + text.takeLast(4)

    /** An amount in the smallest unit ([amount]) in whole units of a token with [decimals] decimals. */
    fun formatAmount(decimals: Int, amount: String): String =
        BigDecimal(amount).movePointLeft(decimals).stripTrailingZeros().toPlainString()

    /** An amount cut to at most [scale] decimals, trailing zeros dropped. */
    fun toDisplayAmount(amount: BigDecimal, scale: Int): BigDecimal =
        amount.setScale(scale, RoundingMode.DOWN).stripTrailingZeros()

    /** The colour [fraction] of the way from [startColor] to [endColor] (ARGB channels each). */
    @JvmStatic
    fun evaluateColor(fraction: Float, startColor: Int, endColor: Int): Int =
        android.animation.ArgbEvaluator().evaluate(fraction, startColor, endColor) as Int
}
