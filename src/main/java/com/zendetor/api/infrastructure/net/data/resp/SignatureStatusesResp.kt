/*
 * Signature-status response pairing a SlotContext with a list of values.
 */
package com.zendetor.api.infrastructure.net.data.resp

/**
 * value holds one SignatureStatusesValue entry for each element in the list.
 */
data class SignatureStatusesResp(
    val context: SlotContext,
    val value: List<SignatureStatusesValue>
)
