/*
 * Turns the text a wallet signed back into an Eip4361Message. It reads the fixed opening lines by
 * position and the rest as prefixed key lines. It shares those prefixes with
 * Eip4361MessageSerializer, so the text that serializer writes parses back to the same fields.
 */
package com.alvalix.common.eip4361

import com.alvalix.common.eip4361.Eip4361MessageSerializer.CHAIN_ID
import com.alvalix.common.eip4361.Eip4361MessageSerializer.EXPIRATION_TIME
import com.alvalix.common.eip4361.Eip4361MessageSerializer.ISSUED_AT
import com.alvalix.common.eip4361.Eip4361MessageSerializer.NONCE
import com.alvalix.common.eip4361.Eip4361MessageSerializer.NOT_BEFORE
import com.alvalix.common.eip4361.Eip4361MessageSerializer.REQUEST_ID
import com.alvalix.common.eip4361.Eip4361MessageSerializer.RESOURCES
import com.alvalix.common.eip4361.Eip4361MessageSerializer.URI
import com.alvalix.common.eip4361.Eip4361MessageSerializer.VERSION

/**
 * Reads the EIP-4361 text back into a message; throws IllegalArgumentException when a required
 * line (header, address, URI, Version, Chain ID, Nonce) is missing or malformed.
 */
internal object Eip4361MessageParser {
    /**
     * Captures the host before the fixed phrase and accepts any one-word chain name, so
     * "example.com wants you to sign in with your Ethereum account:" gives the host "example.com".
     */
    private val header = Regex("^(.+) wants you to sign in with your \\w+ account:$")

    fun fromString(message: String): Eip4361Message {
        val lines = message.split("\n")
        // The header, the address, the blank line and at least one more line must exist before any
        // index below is read.
        require(lines.size >= 4) { "Not an EIP-4361 message" }
        val host = header.find(lines[0])?.groupValues?.get(1)
            ?: throw IllegalArgumentException("Invalid EIP-4361 header: ${lines[0]}")
        val address = lines[1]
        require(address.isNotBlank()) { "Missing address" }
        require(lines[2].isEmpty()) { "Missing empty line after the address" }

        var index = 3
        var description = ""
        // The statement is optional. With no statement the serializer leaves lines[3] empty and
        // index moves to 4. With a statement, lines[3] holds it, lines[4] must be empty and index
        // moves to 5.
        if (!lines[index].startsWith(URI)) {
            // Either the statement followed by an empty line, or just the empty line.
            if (lines[index].isNotEmpty()) {
                description = lines[index]
                index++
            }
            require(index < lines.size && lines[index].isEmpty()) { "Missing empty line after the statement" }
            index++
        }

        val fields = mutableMapOf<String, String>()
        var resources: MutableList<String>? = null
        while (index < lines.size) {
            val line = lines[index]
            // Once the Resources: line is seen, every remaining line must be a "- " item, so the
            // resources must come last.
            if (resources != null) {
                require(line.startsWith("- ")) { "Invalid resource line: $line" }
                resources.add(line.removePrefix("- "))
            } else if (line == RESOURCES) {
                resources = mutableListOf()
            } else {
                // Key lines are matched by prefix and may come in any order. A key that appears
                // twice keeps its last value. An empty line, including one left by a trailing
                // newline, matches no key and is rejected.
                val key = listOf(URI, VERSION, CHAIN_ID, NONCE, ISSUED_AT, EXPIRATION_TIME, NOT_BEFORE, REQUEST_ID)
                    .firstOrNull { line.startsWith(it) }
                    ?: throw IllegalArgumentException("Unknown EIP-4361 line: $line")
                fields[key] = line.removePrefix(key)
            }
            index++
        }

        // The error names the trimmed prefix, so a missing nonce reads "Missing Nonce:".
        fun required(key: String) = fields[key] ?: throw IllegalArgumentException("Missing ${key.trim()}")
        return Eip4361Message(
            host = host,
            address = address,
            description = description,
            uri = required(URI),
            nonce = required(NONCE),
            version = required(VERSION).toIntOrNull() ?: throw IllegalArgumentException("Invalid version"),
            chainId = required(CHAIN_ID).toLongOrNull() ?: throw IllegalArgumentException("Invalid chain id"),
            issuedAt = fields[ISSUED_AT],
            expirationTime = fields[EXPIRATION_TIME],
            notBefore = fields[NOT_BEFORE],
            requestId = fields[REQUEST_ID],
            resources = resources,
        )
    }
}
