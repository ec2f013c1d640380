/*
 * Parses a wire Solana transaction into signature slots and its message, fills slots by signing
 * the message bytes, and writes the transaction back after checking the slots. A slot's index is
 * the signer's position among the message's account keys.
 */
package org.p2p.solanaj.core

import java.io.ByteArrayOutputStream
import org.p2p.solanaj.utils.TweetNaclFast

typealias SolanaTransaction = Transaction

/**
 * A serialized Solana transaction: its signature slots and its message. Signing fills the slot
 * of the signer's public key.
 */
class Transaction private constructor(
    private val signatures: MutableList<ByteArray>,
    private val message: Message,
) : ITransactionData {

    fun compileMessage(): Message = message

    /** Signs with each account after clearing the signatures already present. */
    fun sign(vararg signers: Account) {
        // An all-zero slot counts as missing in serialize.
        for (i in signatures.indices) signatures[i] = ByteArray(64)
        partialSign(*signers)
    }

    /** Adds the accounts' signatures, keeping the others. */
    fun partialSign(vararg signers: Account) {
        val bytes = message.serialize()
        signers.forEach { signer ->
            val signature = TweetNaclFast.Signature(signer.publicKey.toByteArray(), signer.secretKey).detached(bytes)
            // Each signer must be a required signer of the message, or addSignature throws.
            addSignature(signer.publicKey, signature)
        }
    }

    fun addSignature(publicKey: PublicKey, signature: ByteArray) {
        val index = message.signerIndex(publicKey)
        // Only keys among the first numRequiredSignatures accounts have a slot.
        require(index >= 0) { "$publicKey is not a signer of this transaction" }
        signatures[index] = signature.copyOf()
    }

    fun serialize(config: SerializeConfig = SerializeConfig()): ByteArray {
        val messageBytes = message.serialize()
        signatures.forEachIndexed { index, signature ->
            val empty = signature.all { it.toInt() == 0 }
            if (empty && config.requireAllSignatures) {
                throw IllegalStateException("Signature missing for ${message.accountKeys[index]}")
            }
            // Verification needs only the public key, so an empty secret key is passed.
            if (!empty && config.verifySignatures &&
                !TweetNaclFast.Signature(message.accountKeys[index].toByteArray(), ByteArray(0))
                    .detached_verify(messageBytes, signature)
            ) {
                throw IllegalStateException("Signature verification failed for ${message.accountKeys[index]}")
            }
        }
        val out = ByteArrayOutputStream()
        // Writes the same layout that from reads, so from(serialize()) gives back the same slots
        // and message.
        ShortVec.encode(signatures.size, out)
        signatures.forEach { out.write(it) }
        out.write(messageBytes)
        return out.toByteArray()
    }

    companion object {
        /** Reads a wire transaction: compact-u16 signature count, the signatures, the message. */
        fun from(bytes: ByteArray): Transaction {
            val (count, read) = ShortVec.decode(bytes, 0)
            var offset = read
            val signatures = MutableList(count) { i -> bytes.copyOfRange(offset + i * 64, offset + i * 64 + 64) }
            offset += count * 64
            val message = Message(bytes.copyOfRange(offset, bytes.size))
            // Pads with empty slots up to the message's signer count: a transaction read with a
            // count of 0 whose message needs one signer gets one zero slot.
            while (signatures.size < message.numRequiredSignatures) signatures.add(ByteArray(64))
            return Transaction(signatures, message)
        }
    }
}
