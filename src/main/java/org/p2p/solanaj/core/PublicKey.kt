/*
 * Holds a 32-byte Solana address with value equality, built from raw bytes or Base58 text.
 */
package org.p2p.solanaj.core

import org.p2p.solanaj.utils.crypto.Base58Utils

/**
 * A 32-byte Solana public key (account address).
 */
class PublicKey(bytes: ByteArray) {
    /**
     * The array is copied, so later changes to the caller's array don't change the key.
     */
    private val key: ByteArray = bytes.copyOf()

    init {
        require(bytes.size == 32) { "Invalid public key length ${bytes.size}" }
    }

    constructor(base58: String) : this(Base58Utils.decode(base58))

    fun toByteArray(): ByteArray = key.copyOf()

    fun toBase58(): String = Base58Utils.encode(key)

    override fun equals(other: Any?) = other is PublicKey && other.key.contentEquals(key)

    override fun hashCode() = key.contentHashCode()

    override fun toString() = toBase58()
}
