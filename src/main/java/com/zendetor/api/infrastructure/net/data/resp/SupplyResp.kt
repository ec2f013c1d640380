/*
 * Pairs a SupplyRespValue with the SlotContext that comes back alongside it.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SupplyResp(
    val context: SlotContext,
    val value: SupplyRespValue
)
