/*
 * Holds a blockhash and the last block height it stays valid for.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class LatestBlockhashValue(
    val blockhash: String,
    val lastValidBlockHeight: Int
)
