/*
 * Pairs a ParsedInfo payload with its type string.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Parsed(
    val info: ParsedInfo,
    val type: String
)
