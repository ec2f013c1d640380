/*
 * Pairs one account's details with the pubkey string it is listed under.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountsByDelegateRespValue(
    val account: TokenAccountsByDelegateRespAccount,
    val pubkey: String
)
