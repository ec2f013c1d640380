/*
 * Immutable response pairing a SlotContext with a SOLRespValue payload.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenSupplyResp(val context: SlotContext, val value: SOLRespValue)
