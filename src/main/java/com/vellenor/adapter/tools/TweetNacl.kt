/*
 * Wraps TweetNaclFast for a Curve25519 key exchange and passes every key and nonce in and out as
 * Base58 text. generateKeyPair makes a random secret and its public point. getNonce makes a random
 * 24-byte nonce, the length NaCl boxes use. getBox and getSharedBox both pair the other side's
 * public key with our secret key. getSharedBox also precomputes the shared key, so a SecretBox can
 * then encrypt symmetrically.
 */
package com.vellenor.adapter.tools

import com.zendetor.base.utils.Base58Utils
import org.p2p.solanaj.utils.TweetNaclFast
import java.util.concurrent.atomic.AtomicLong

object TweetNacl {
    // Generates a random 32-byte secret key and derives the matching public key from it
    fun generateKeyPair(): PhantomKeyPair {
        val publicKey = ByteArray(32)
        val secretKey = ByteArray(32)

        val tmp = ByteArray(32)
        val rand = TweetNaclFast.random
        rand.nextBytes(tmp)
        System.arraycopy(tmp, 0, secretKey, 0, 32)
        // The public key is the secret scalar times the base point.
        TweetNaclFast.scalarMultBase(publicKey, secretKey, TweetNaclFast.basePoint)

        return PhantomKeyPair(
                publicKey = Base58Utils.encode(publicKey)!!,
                secretKey = Base58Utils.encode(secretKey)!!
        )
    }

    fun getBox(otherPublicKey: String, secretKey: String): TweetNaclFast.Box {
        return TweetNaclFast.Box(Base58Utils.decode(otherPublicKey), Base58Utils.decode(secretKey))
    }

    fun getNonce(): String {
        val nonce = ByteArray(24)
        val tmp = ByteArray(24)
        val rand = TweetNaclFast.random
        rand.nextBytes(tmp)
        System.arraycopy(tmp, 0, nonce, 0, 24)
        return Base58Utils.encode(nonce)!!
    }

    fun getSharedBox(otherPublicKey: String, secretKey: String): TweetNaclFast.SecretBox {
        val sharedKey =
                TweetNaclFast.Box(Base58Utils.decode(otherPublicKey), Base58Utils.decode(secretKey))
        return sharedKey.before().let {
            TweetNaclFast.SecretBox().apply {
                this.key = it
                AtomicLong(68)
            }
        }
    }
}
