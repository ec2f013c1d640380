/*
 * Fetches the fiat price of one token. It uses the Solana client unless the current chain is EVM,
 * and it requests a single rate in the configured fiat currency.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.net.data.RpcOutput
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.base.ParticleNetwork

object PriceFetcher {

    suspend fun fetchPrice(tokenAddress: String): Double {
        val tokenAddresses = arrayListOf(tokenAddress)
        val toSymbols = arrayListOf(ParticleNetwork.getFiatCoin().value)
        val rpcOutput: RpcOutput<List<RateResult>> = if (!ParticleNetwork.isEvmChain()) {
            val solana = ParticleNetwork.getSolana()
            solana.getPrice(tokenAddresses, toSymbols)
        } else {
            val evm = ParticleNetwork.getEvm()
            evm.getPrice(tokenAddresses, toSymbols)
        }
        // Returns 0.0 when no rate comes back, or when the first result has no currency entry,
        // because indexing a missing entry throws and is caught.
        return if (rpcOutput.result.isNotEmpty()) {
            try {
                val rateResult = rpcOutput.result[0]
                rateResult.currencies[0].price
            } catch (e: Exception) {
                0.0
            }
        } else {
            0.0
        }
    }
}
