/*
 * Pairs a SlotContext with a single LatestBlockhashValue in one response object.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class LatestBlockhashResp(
    val context: SlotContext,
    val value: LatestBlockhashValue
)
