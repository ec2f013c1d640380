/*
 * Resolves a chain id to ChainInfo by trying EVM chains first, then Solana chains, and falling
 * back to the EVM chain with id 1 when neither matches.
 */
package com.zendetor.base.utils

import androidx.annotation.Keep

import network.particle.chains.ChainInfo

@Keep
object ChainUtils {
    private fun getChainInfoByChainId(
        chainId: Long
    ): ChainInfo {
        return ChainInfo.getEvmChain(chainId)
            ?: ChainInfo.getSolanaChain(chainId)
            ?: ChainInfo.getEvmChain(1L)!!
    }

    fun getChainInfo(chainId: Long): ChainInfo {
        return getChainInfoByChainId(
            chainId
        )
    }
}
