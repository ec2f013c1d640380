/*
 * Groups a list of SOLToken entries with the list's own name, logo URI and timestamp.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SplTokenList(
    val logoURI: String,
    val name: String,
    val timestamp: String,
    val tokens: List<SOLToken>
)
