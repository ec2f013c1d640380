/*
 * Holds a by-delegate token account lookup reply as a slot context plus a list of account entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountsByDelegateResp(
    val context: SlotContext,
    val value: List<TokenAccountsByDelegateRespValue>
)
