package org.p2p.solanaj.core

/**
 * requireAllSignatures: every signer slot must be filled; verifySignatures: each filled
 * signature must verify against the message.
 */
data class SerializeConfig(
    val requireAllSignatures: Boolean = true,
    val verifySignatures: Boolean = true,
)
