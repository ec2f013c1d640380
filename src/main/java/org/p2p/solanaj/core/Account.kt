/*
 * Derives ed25519 signing keys for Solana: a 32-byte seed, given directly or reached from a
 * mnemonic by hardened SLIP-0010 steps, becomes a key pair whose secret half and public key are
 * fixed at construction.
 */
package org.p2p.solanaj.core

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.bitcoinj.crypto.PBKDF2SHA512
import org.p2p.solanaj.utils.TweetNaclFast

/**
 * An ed25519 key pair. [secretKey] is 64 bytes: the 32-byte seed followed by the public key.
 */
class Account(secretKey: ByteArray) {
    val secretKey: ByteArray
    val publicKey: PublicKey

    init {
        // Only the first 32 bytes (the seed) are read; the public key is always recomputed from
        // them.
        val pair = TweetNaclFast.Signature.keyPair_fromSeed(secretKey.copyOf(32))
        this.secretKey = pair.second
        this.publicKey = PublicKey(pair.first)
    }

    companion object {
        /**
         * Sets the top bit, so 44 or HARDENED is 0x8000002C.
         */
        private const val HARDENED = 0x80000000.toInt()

        /**
         * The account of a BIP-39 mnemonic (no passphrase) on Solana's BIP-44 path
         * m/44'/501'/[account]'/0', derived by SLIP-0010 for ed25519.
         */
        fun fromBip44Mnemonic(words: List<String>, account: Int): Account {
            // The seed is PBKDF2-HMAC-SHA512 of the space-joined words, with salt "mnemonic", 2048
            // rounds and 64 bytes of output.
            val seed = PBKDF2SHA512.derive(words.joinToString(" "), "mnemonic", 2048, 64)
            var (key, chainCode) = hmacSha512("ed25519 seed".toByteArray(), seed).let { it.copyOf(32) to it.copyOfRange(32, 64) }
            for (index in intArrayOf(44, 501, account, 0)) {
                // The data is 37 bytes: 0x00, the parent key, then the hardened index big-endian,
                // for example 80 00 01 F5 for 501.
                val data = byteArrayOf(0) + key + byteArrayOf(
                    ((index or HARDENED) ushr 24).toByte(),
                    ((index or HARDENED) ushr 16).toByte(),
                    ((index or HARDENED) ushr 8).toByte(),
                    (index or HARDENED).toByte()
                )
                val out = hmacSha512(chainCode, data)
                key = out.copyOf(32)
                chainCode = out.copyOfRange(32, 64)
            }
            return Account(key)
        }

        private fun hmacSha512(key: ByteArray, data: ByteArray): ByteArray {
            val mac = Mac.getInstance("HmacSHA512")
            mac.init(SecretKeySpec(key, "HmacSHA512"))
            return mac.doFinal(data)
        }
    }
}
