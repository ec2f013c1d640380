/*
 * Remote mediator that skips the initial refresh and reloads wallet tokens only on an explicit
 * REFRESH. Prepend and append loads do nothing and report the end of pagination.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.zendetor.gui

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

class PagingRemoteMediator : RemoteMediator<Any, Any>() {
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Any, Any>
    ): MediatorResult {
        return try {
            if (loadType == LoadType.REFRESH) {
                TokenListLoader2.loadWalletTokens(null)
            }

            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
