/*
 * Wraps a token account balance reply as a slot context, a numeric id and the balance value.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountBalanceResp(
    val context: SlotContext,
    val id: Int,
    val value: TokenAccountBalanceRespValue
)
