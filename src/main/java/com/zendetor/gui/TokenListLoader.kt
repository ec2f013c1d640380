/*
 * Fetches the token list for a chain through the EVM or Solana API, returning true on success and
 * false after printing any exception.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo

object TokenListLoader {

    suspend fun fetchTokenList(chain: ChainInfo?): Boolean {
        return try {
            // The branch follows the current network's type, not the chain argument.
            if (ParticleNetwork.isEvmChain()) {
                ParticleNetwork.evm.getTokenList(chain)
            } else {
                ParticleNetwork.solana.getTokenList(chain)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
