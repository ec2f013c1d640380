/*
 * Loads the stored NFT for the current chain name, chain id and mint address into the detail view
 * model.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

suspend fun loadNftInfo(mintAddress: String, viewModel: NftDetailViewModel) {
    val nftInfo: NftInfo? = DBService.nftInfoDao
        .getNftByMint(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), mintAddress)
    // When no row matches, emptyState keeps its previous value.
    if (nftInfo != null) {
        viewModel.emptyState.value = nftInfo
    }
}
