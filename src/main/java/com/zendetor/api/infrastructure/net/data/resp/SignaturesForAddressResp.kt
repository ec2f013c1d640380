/*
 * Holds one signature entry with its slot number; blockTime, err and memo are typed Any.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class SignaturesForAddressResp(
    val blockTime: Any,
    val err: Any,
    val memo: Any,
    val signature: String,
    val slot: Int
)
