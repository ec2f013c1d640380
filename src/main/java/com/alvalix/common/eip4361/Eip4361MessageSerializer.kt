/*
 * Builds the signed text line by line from a message's fields, using the prefixes that
 * Eip4361MessageParser matches, so the output parses back to the same values.
 */
package com.alvalix.common.eip4361

/**
 * Writes the EIP-4361 (Sign-In with Ethereum) text of a message; optional fields that are null
 * are left out, an empty description leaves the statement out.
 */
internal object Eip4361MessageSerializer {
    fun toString(message: Eip4361Message): String {
        val builder = StringBuilder()
        builder.append(message.host).append(HEADER_SUFFIX).append('\n')
        builder.append(message.address).append('\n')
        // This blank line and the one after the statement are always written. Without a statement
        // the text has two blank lines in a row, and the parser accepts that.
        builder.append('\n')
        if (message.description.isNotEmpty()) {
            builder.append(message.description).append('\n')
        }
        builder.append('\n')
        builder.append(URI).append(message.uri).append('\n')
        builder.append(VERSION).append(message.version).append('\n')
        builder.append(CHAIN_ID).append(message.chainId).append('\n')
        // Each later field is written as a newline followed by its line, so the text never ends in
        // a newline, which the parser would reject.
        builder.append(NONCE).append(message.nonce)
        message.issuedAt?.let { builder.append('\n').append(ISSUED_AT).append(it) }
        message.expirationTime?.let { builder.append('\n').append(EXPIRATION_TIME).append(it) }
        message.notBefore?.let { builder.append('\n').append(NOT_BEFORE).append(it) }
        message.requestId?.let { builder.append('\n').append(REQUEST_ID).append(it) }
        // An empty list still writes the Resources: line, which parses back as an empty list, not
        // null.
        message.resources?.let { resources ->
            builder.append('\n').append(RESOURCES)
            resources.forEach { builder.append("\n- ").append(it) }
        }
        return builder.toString()
    }

    const val HEADER_SUFFIX = " wants you to sign in with your Ethereum account:"
    const val URI = "URI: "
    const val VERSION = "Version: "
    const val CHAIN_ID = "Chain ID: "
    const val NONCE = "Nonce: "
    const val ISSUED_AT = "Issued At: "
    const val EXPIRATION_TIME = "Expiration Time: "
    const val NOT_BEFORE = "Not Before: "
    const val REQUEST_ID = "Request ID: "
    const val RESOURCES = "Resources:"
}
