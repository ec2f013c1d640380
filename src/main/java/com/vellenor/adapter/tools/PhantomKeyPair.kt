package com.vellenor.adapter.tools

/**
 * Both keys travel as Base58 text; generateKeyPair encodes 32-byte arrays.
 */
data class PhantomKeyPair(
        val publicKey: String, // Base58 encoded
        val secretKey: String // Base58 encoded
)
