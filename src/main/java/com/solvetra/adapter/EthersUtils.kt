/*
 * Formats web3j signatures as Ethereum hex strings and hashes personal messages with the Ethereum
 * signed-message prefix.
 */
package com.solvetra.adapter

import org.web3j.crypto.Hash
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

object EthersUtils {

    @JvmStatic
    fun concatSig(data: Sign.SignatureData): String {
        val r = Numeric.toBigInt(data.r)
        val s = Numeric.toBigInt(data.s)
        val v = Numeric.toBigInt(data.v).toInt()

        // r and s are padded to 64 hex digits each, while v is appended unpadded, so v=27 adds
        // "1b" for 130 digits after 0x.
        return Numeric.prependHexPrefix(
            Numeric.toHexStringNoPrefixZeroPadded(r, 64) +
                Numeric.toHexStringNoPrefixZeroPadded(s, 64) +
                Integer.toHexString(v)
        )
    }

    @JvmStatic
    fun hashPersonalMessage(data: String): ByteArray {
        val bytes = Numeric.hexStringToByteArray(data)
        // The length counts decoded bytes, not hex characters: input 0x6869 gives length 2, and
        // sha3 is Keccak-256 over prefix plus bytes.
        val prefix = "\u0019Ethereum Signed Message:\n" + bytes.size
        val result = prefix.toByteArray()
        return Hash.sha3(result + bytes)
    }

}
