/*
 * Carries a transaction message's account keys, header, instructions and recent blockhash.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Message(
    val accountKeys: List<String>,
    val header: Header,
    val instructions: List<Instruction>,
    val recentBlockhash: String
)
