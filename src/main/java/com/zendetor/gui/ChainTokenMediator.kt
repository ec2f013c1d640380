/*
 * Fills the local token database for one chain when Paging asks for a refresh, and never loads
 * more pages. It first counts the displayed tokens stored for the current wallet address and
 * chain. If any exist, it stops without network work. If none exist, it runs the two loaders in
 * order. A failure in either loader still reports success, so only a failing count query surfaces
 * as a mediator error.
 */
package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.service.DBService
import network.particle.chains.ChainInfo

@OptIn(ExperimentalPagingApi::class)
class ChainTokenMediator<T : Any>(private val chainInfo: ChainInfo) : RemoteMediator<Int, T>() {
    /**
     * Asks for a refresh on every start, so the count check in load runs each time paging begins.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        try {
            if (loadType == LoadType.REFRESH) {
                val dao = DBService.tokenInfoDao
                val recordCount = dao.getAllDisplayedCount(
                    ParticleWallet.getWalletAddress(),
                    chainInfo.name.lowercase(),
                    chainInfo.id
                )
                // Any stored row, even one, skips both loaders, so tokens are fetched only while
                // none are shown.
                if (recordCount > 0) {
                    return MediatorResult.Success(endOfPaginationReached = true)
                } else {
                    try {
                        TokenListLoader.fetchTokenList(chainInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed token list fetch skips the wallet token load and ends paging as
                        // success, not error.
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                    try {
                        TokenListLoader2.loadWalletTokens(chainInfo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            } else {
                // Prepend and append have nothing to fetch, because a refresh loads the chain's
                // whole list at once.
                return MediatorResult.Success(endOfPaginationReached = true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Exceptions reach here from the DAO count query or the wallet address lookup.
            return MediatorResult.Error(e)
        }
        return MediatorResult.Success(endOfPaginationReached = true)

    }

}
