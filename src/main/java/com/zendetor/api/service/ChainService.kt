/*
 * Declares the suspend operations a chain backend offers: listing tokens for a chain, reading an
 * address's tokens and NFTs from the network or the local database, and raw RPC calls.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.service.data.TokenNFTResult
import okhttp3.ResponseBody
import network.particle.chains.ChainInfo

interface ChainService {
    suspend fun getTokenList(
        chainInfo: ChainInfo? = null,
    ): List<SplToken>
    suspend fun getTokensAndNFTs(
        address: String
    ): TokenNFTResult
    suspend fun getTokensAndNFTsFromDB(
        address: String
    ): TokenNFTResult
    suspend fun rpc(
        method: String,
        params: List<Any>? = null
    ): ResponseBody
}
