/*
 * Checks TweetNaclFast against itself and against Bouncy Castle: a box opens only with the
 * matching keys and nonce and unchanged bytes, its precomputed key equals HSalsa20 of the X25519
 * point, and a detached signature verifies only for its own message.
 */
package org.p2p.solanaj.utils

import org.bouncycastle.crypto.engines.Salsa20Engine
import org.bouncycastle.crypto.engines.XSalsa20Engine
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.bouncycastle.math.ec.rfc7748.X25519

class TweetNaclFastTest {
    /**
     * A random 32-byte secret and its base-point product form an X25519 pair, returned with the
     * public key first.
     */
    private fun keyPair(): Pair<ByteArray, ByteArray> {
        val secret = TweetNaclFast.randombytes(32)
        val public = ByteArray(32).also { TweetNaclFast.scalarMultBase(it, secret) }
        return public to secret
    }

    @Test
    fun boxOpensOnTheOtherSideOnlyUnchanged() {
        val (alicePub, aliceSec) = keyPair()
        val (bobPub, bobSec) = keyPair()
        val nonce = TweetNaclFast.randombytes(24)
        val message = "{\"session\":\"s\"}".toByteArray()
        val boxed = TweetNaclFast.Box(bobPub, aliceSec).box(message, nonce)
        assertArrayEquals(message, TweetNaclFast.Box(alicePub, bobSec).open(boxed, nonce))
        // A SecretBox under before() opens the same bytes, which shows that a box is a secret box
        // under the precomputed shared key.
        assertArrayEquals(message, TweetNaclFast.SecretBox(TweetNaclFast.Box(alicePub, bobSec).before()).open(boxed, nonce))
        // Flipping one bit of byte 20 breaks authentication, so open gives null rather than
        // altered text.
        boxed[20] = (boxed[20].toInt() xor 1).toByte()
        assertNull(TweetNaclFast.Box(alicePub, bobSec).open(boxed, nonce))
        assertNull(TweetNaclFast.Box(alicePub, bobSec).open(TweetNaclFast.Box(bobPub, aliceSec).box(message, nonce), TweetNaclFast.randombytes(24)))
    }

    @Test
    fun sharedKeyIsTheHSalsa20OfTheCurvePoint() {
        // XSalsa20 derives its key with HSalsa20 from the first 16 nonce bytes, so with a zero
        // prefix its stream equals Salsa20 under the box's precomputed key.
        val (bobPub, _) = keyPair()
        val (_, aliceSec) = keyPair()
        val point = ByteArray(32).also { X25519.scalarMult(aliceSec, 0, bobPub, 0, it, 0) }
        val tail = TweetNaclFast.randombytes(8)
        // The XSalsa20 nonce is 24 bytes: 16 zero bytes followed by the 8-byte tail that the
        // Salsa20 engine takes as its IV.
        val x = XSalsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(point), ByteArray(16) + tail)) }
        val s = Salsa20Engine().apply { init(true, ParametersWithIV(KeyParameter(TweetNaclFast.Box(bobPub, aliceSec).before()), tail)) }
        val zeros = ByteArray(64)
        // Encrypting 64 zero bytes exposes one 64-byte block of keystream from each engine, and
        // the two must match.
        assertArrayEquals(ByteArray(64).also { x.processBytes(zeros, 0, 64, it, 0) }, ByteArray(64).also { s.processBytes(zeros, 0, 64, it, 0) })
    }

    @Test
    fun detachedSignatureVerifiesForItsKeyAndMessage() {
        val (public, secret) = TweetNaclFast.Signature.keyPair_fromSeed(TweetNaclFast.randombytes(32))
        val signature = TweetNaclFast.Signature(public, secret).detached("hello".toByteArray())
        // Checking only needs the public key, so an empty secret is passed; changing one letter of
        // the message makes the check fail.
        assertTrue(TweetNaclFast.Signature(public, ByteArray(0)).detached_verify("hello".toByteArray(), signature))
        assertFalse(TweetNaclFast.Signature(public, ByteArray(0)).detached_verify("hellO".toByteArray(), signature))
    }
}
