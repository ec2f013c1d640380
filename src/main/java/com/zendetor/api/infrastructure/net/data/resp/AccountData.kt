/*
 * Groups an account's parsed content with its program name and its space as an Int.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class AccountData(
    val parsed: Parsed,
    val program: String,
    val space: Int
)
