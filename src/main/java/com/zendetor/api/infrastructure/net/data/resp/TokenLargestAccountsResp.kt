/*
 * Holds a largest-accounts reply as a slot context plus a list of per-account values.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenLargestAccountsResp(
    val context: SlotContext,
    val value: List<TokenLargestAccountsRespValue>
)
