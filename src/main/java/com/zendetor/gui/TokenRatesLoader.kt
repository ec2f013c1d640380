/*
 * Publishes the stored token info for one token address, on the current wallet and chain, to the
 * send view model's addressLiveData. On a miss it refreshes the token data once and queries again;
 * a second miss leaves the LiveData unchanged.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class TokenRatesLoader(
    private val tokenAddress: String,
    private val viewModel: SendViewModel
) {
    suspend fun load() {
        // Unlike the retry, errors from this first query reach the caller.
        val entity = queryRates()
        if (entity != null) {
            viewModel.addressLiveData.value = entity
            return
        }
        // Not cached yet: refresh the token data, then query again.
        try {
            TokenListLoader.fetchTokenList(null)
            TokenListLoader2.loadWalletTokens(null)
            queryRates()?.let { viewModel.addressLiveData.value = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun queryRates() = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
        ParticleWallet.getWalletAddress(),
        ParticleNetwork.getChainName(),
        ParticleNetwork.getChainId(),
        tokenAddress
    )
}
