package org.p2p.solanaj.utils

import java.security.SecureRandom
import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.crypto.macs.Poly1305
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.bouncycastle.math.ec.rfc7748.X25519

/**
 * The NaCl operations the SDK uses: ed25519 detached signatures (Signature), and the
 * curve25519-xsalsa20-poly1305 box (Box, and SecretBox for a precomputed shared key). Boxes are
 * written as the 16-byte Poly1305 tag followed by the ciphertext, as tweetnacl's box does.
 */
object TweetNaclFast {
    @JvmField
    val random = SecureRandom()

    /** The curve25519 base point (u = 9). */
    @JvmField
    val basePoint = ByteArray(32).also { it[0] = 9 }

    /** q = n * p on curve25519. */
    @JvmStatic
    fun scalarMultBase(q: ByteArray, n: ByteArray, p: ByteArray = basePoint): Int {
        X25519.scalarMult(n, 0, p, 0, q, 0)
        return 0
    }

    @JvmStatic
    fun randombytes(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }

    /**
     * ed25519 over a key pair: [secretKey] is tweetnacl's 64 bytes (seed and public key) or the
     * 32-byte seed; it may be empty when only verifying.
     */
    class Signature(private val publicKey: ByteArray, private val secretKey: ByteArray) {
        fun detached(message: ByteArray): ByteArray {
            val signer = Ed25519Signer()
            signer.init(true, Ed25519PrivateKeyParameters(secretKey, 0))
            signer.update(message, 0, message.size)
            return signer.generateSignature()
        }

        fun detached_verify(message: ByteArray, signature: ByteArray): Boolean {
            if (signature.size != 64 || publicKey.size != 32) return false
            val verifier = Ed25519Signer()
            verifier.init(false, Ed25519PublicKeyParameters(publicKey, 0))
            verifier.update(message, 0, message.size)
            return verifier.verifySignature(signature)
        }

        companion object {
            /** tweetnacl's key pair from a 32-byte seed: (public key, seed + public key). */
            @JvmStatic
            fun keyPair_fromSeed(seed: ByteArray): Pair<ByteArray, ByteArray> {
                val publicKey = Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded
                return publicKey to (seed.copyOf(32) + publicKey)
            }
        }
    }

    /** A box between their public key and my secret key (both curve25519, 32 bytes). */
    class Box(private val theirPublicKey: ByteArray, private val mySecretKey: ByteArray) {
        /** The shared key: HSalsa20 of the curve25519 shared point. */
        fun before(): ByteArray {
            val shared = ByteArray(32)
            X25519.scalarMult(mySecretKey, 0, theirPublicKey, 0, shared, 0)
            return hsalsa20(shared, ByteArray(16))
        }

        fun box(message: ByteArray, nonce: ByteArray): ByteArray = SecretBox(before()).box(message, nonce)

        fun open(box: ByteArray, nonce: ByteArray): ByteArray? = SecretBox(before()).open(box, nonce)
    }

    /** xsalsa20-poly1305 with a 32-byte key (a shared key from [Box.before]). */
    class SecretBox(var key: ByteArray = ByteArray(32)) {
        fun box(message: ByteArray, nonce: ByteArray): ByteArray {
            val stream = xsalsa20(key, nonce, ByteArray(32) + message)
            val cipher = stream.copyOfRange(32, stream.size)
            return poly1305(stream.copyOf(32), cipher) + cipher
        }

        /** Null when the tag does not match. */
        fun open(box: ByteArray, nonce: ByteArray): ByteArray? {
            if (box.size < 16) return null
            val tag = box.copyOf(16)
            val cipher = box.copyOfRange(16, box.size)
            val stream = xsalsa20(key, nonce, ByteArray(32) + cipher)
            if (!java.security.MessageDigest.isEqual(tag, poly1305(stream.copyOf(32), cipher))) return null
            return stream.copyOfRange(32, stream.size)
        }
    }

    private fun xsalsa20(key: ByteArray, nonce: ByteArray, input: ByteArray): ByteArray {
        val engine = XSalsa20Engine()
        engine.init(true, ParametersWithIV(KeyParameter(key), nonce))
        val out = ByteArray(input.size)
        engine.processBytes(input, 0, input.size, out, 0)
        return out
    }

    private fun poly1305(key: ByteArray, message: ByteArray): ByteArray {
        val mac = Poly1305()
        mac.init(KeyParameter(key))
        mac.update(message, 0, message.size)
        return ByteArray(16).also { mac.doFinal(it, 0) }
    }

    /** NaCl's HSalsa20 core: a 32-byte key and 16-byte input give a 32-byte subkey. */
    private fun hsalsa20(key: ByteArray, input: ByteArray): ByteArray {
        fun word(b: ByteArray, i: Int) = (b[i].toInt() and 0xff) or ((b[i + 1].toInt() and 0xff) shl 8) or
            ((b[i + 2].toInt() and 0xff) shl 16) or ((b[i + 3].toInt() and 0xff) shl 24)
        val sigma = "expand 32-byte k".toByteArray(Charsets.US_ASCII)
        val x = IntArray(16)
        x[0] = word(sigma, 0); x[5] = word(sigma, 4); x[10] = word(sigma, 8); x[15] = word(sigma, 12)
        for (i in 0 until 4) {
            x[1 + i] = word(key, i * 4)
            x[11 + i] = word(key, 16 + i * 4)
            x[6 + i] = word(input, i * 4)
        }
        fun quarter(a: Int, b: Int, c: Int, d: Int) {
            x[b] = x[b] xor Integer.rotateLeft(x[a] + x[d], 7)
            x[c] = x[c] xor Integer.rotateLeft(x[b] + x[a], 9)
            x[d] = x[d] xor Integer.rotateLeft(x[c] + x[b], 13)
            x[a] = x[a] xor Integer.rotateLeft(x[d] + x[c], 18)
        }
        repeat(10) {
            quarter(0, 4, 8, 12); quarter(5, 9, 13, 1); quarter(10, 14, 2, 6); quarter(15, 3, 7, 11)
            quarter(0, 1, 2, 3); quarter(5, 6, 7, 4); quarter(10, 11, 8, 9); quarter(15, 12, 13, 14)
        }
        val out = ByteArray(32)
        intArrayOf(x[0], x[5], x[10], x[15], x[6], x[7], x[8], x[9]).forEachIndexed { i, w ->
            for (j in 0 until 4) out[i * 4 + j] = (w ushr (8 * j)).toByte()
        }
        return out
    }
}
