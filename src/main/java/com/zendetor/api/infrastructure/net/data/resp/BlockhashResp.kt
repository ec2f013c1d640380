/*
 * Pairs a SlotContext with a single non-null Boolean result.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class BlockhashResp(
  val context: SlotContext,
  val value: Boolean,
)
