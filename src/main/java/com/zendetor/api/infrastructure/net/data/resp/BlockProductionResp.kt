/*
 * Pairs a Value payload with a SlotContext; neither may be null.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class BlockProductionResp(
  val context: SlotContext,
  val value: Value
)
