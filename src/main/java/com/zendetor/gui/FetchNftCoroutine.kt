/*
 * Reads one NFT from the local database, matched by the current chain name and id plus the mint
 * and token id, and publishes it to the view model's emptyState; any exception is only printed.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class FetchNftCoroutine(private val mint: String,
                        private val tokenId: String,
                        private val viewModel: NftDetailViewModel) {

    suspend fun run() {
        try {
            val nftInfo = DBService.nftInfoDao.getNftByMintTokenId(
                ParticleNetwork.chainName, ParticleNetwork.chainId,
                mint, tokenId)
            viewModel.emptyState.value = nftInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
