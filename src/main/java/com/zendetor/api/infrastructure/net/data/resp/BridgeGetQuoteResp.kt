package com.zendetor.api.infrastructure.net.data.resp

/**
 * The result of particle_bridge_getQuote: amounts as decimal strings, estimatedGas as hex.
 */
data class BridgeGetQuoteResp(
    val fromChainId: Long,
    val fromToken: BridgeGetQuoteToken,
    val fromTokenAmount: String,
    val toToken: BridgeGetQuoteToken,
    val toTokenAmount: String,
    val estimatedGas: String,
    val tx: Tx,
)
