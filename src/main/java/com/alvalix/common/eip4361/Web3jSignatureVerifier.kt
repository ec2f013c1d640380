/*
 * Recovers the signer's address from a 65-byte hex signature. The signed data is either a plain
 * message, which gets Ethereum's signed-message prefix, or EIP-712 typed data, which is hashed as
 * structured data. verifySignature compares the recovered address against an expected one.
 * Malformed signatures or keys fail with SignatureException or index errors.
 */
package com.alvalix.common.eip4361

import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import java.security.SignatureException

object Web3jSignatureVerifier {
    @Throws(SignatureException::class)
    fun verifySignature(address: String, signedMessage: String, originalMessage: String): Boolean {
        val recoveredAddress = recoverAddressFromSignature(signedMessage, originalMessage)
        // The recovered address is in mixed-case checksum form, so a lowercase input such as
        // "0xabc…" still matches.
        return address.equals(recoveredAddress, ignoreCase = true)
    }

    @Throws(SignatureException::class)
    fun recoverAddressFromSignature(signedMessage: String, originalMessage: String): String {
        return getAddressUsedToSignHashedPrefixedMessage(signedMessage, originalMessage)
    }

    @Throws(SignatureException::class)
    fun recoverAddressFromTypeDataSignature(signedMessage: String, originalMessage: String): String {
        return getAddressUsedToSignHashedMessage(signedMessage, originalMessage)
    }

    @Throws(SignatureException::class)
    private fun getAddressUsedToSignHashedMessage(signedHash: String, originalMessage: String): String {
        val sd = getSignatureData(signedHash)
        // No Ethereum signed-message prefix is added; the typed data is hashed as structured data.
        val messageHash = StructuredDataEncoder(originalMessage).hashStructuredData()
        val recoveredKey = Sign.signedMessageHashToKey(messageHash, sd)
        // The public key becomes hex. getAddress keeps the last 20 bytes of its Keccak hash, which
        // are then checksummed.
        return Keys.toChecksumAddress(Keys.getAddress(recoveredKey.toString(16)))
    }

    @Throws(SignatureException::class)
    private fun getAddressUsedToSignHashedPrefixedMessage(signedHash: String, originalMessage: String): String {
        val sd = getSignatureData(signedHash)
        val recoveredKey = Sign.signedPrefixedMessageToKey(originalMessage.toByteArray(), sd)
        return Keys.toChecksumAddress(Keys.getAddress(recoveredKey.toString(16)))
    }

    // Splits a 0x-prefixed hex signature into r (32 bytes), s (32 bytes) and v (1 byte).
    private fun getSignatureData(signedHash: String): Sign.SignatureData {
        // r keeps the "0x" prefix, since 2 plus 64 hex chars gives 66, and Numeric strips it. s
        // and v have no prefix. The input must be at least 132 chars, or substring throws.
        val r = signedHash.substring(0, 66)
        val s = signedHash.substring(66, 130)
        val v = signedHash.substring(130, 132)

        return Sign.SignatureData(
            Numeric.hexStringToByteArray(v)[0],
            Numeric.hexStringToByteArray(r),
            Numeric.hexStringToByteArray(s),
        )
    }
}
