/*
 * Pairs a SlotContext with a list of LargestAccountsValue entries, which may be empty.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class LargestAccountsResp(
    val context: SlotContext,
    val value: List<LargestAccountsValue>
)
