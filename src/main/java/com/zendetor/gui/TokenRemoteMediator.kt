/*
 * Acts as a paging mediator that refreshes the token list from remote loaders. Only REFRESH does
 * any work: on an empty local table it fires start, then it runs both loaders and fires finish
 * whether or not they threw.
 */
package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

@OptIn(ExperimentalPagingApi::class)
class TokenRemoteMediator(
    private val eventStart: SingleLiveEvent,
    private val eventFinish: SingleLiveEvent
) : RemoteMediator<Int, TokenInfoJoinSplTokenRates>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TokenInfoJoinSplTokenRates>,
    ): MediatorResult {
        try {
            // APPEND and PREPEND report the end of pagination, so paging never asks this class for
            // more pages.
            if (loadType != LoadType.REFRESH) {
                // 上下拉刷新以及手动加载更多
                return MediatorResult.Success(true)
            }

            // 判断本地数据是否存在
            val allDisplayedCount = DBService.tokenInfoDao.getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )
            // A count of 0 fires start, while a refresh over cached tokens skips it.
            if (allDisplayedCount <= 0) {
                eventStart.value = "start"
            }
            // Loader failures are swallowed so that finish still fires; only failures outside this
            // block return MediatorResult.Error.
            try {
                TokenListLoader.fetchTokenList(null)
                TokenListLoader2.loadWalletTokens(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            eventFinish.value = "finish"
            return MediatorResult.Success(true)
        } catch (e: Exception) {
            e.printStackTrace()
            return MediatorResult.Error(e)
        }
    }

}
