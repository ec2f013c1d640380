/*
 * A Paging remote mediator that never fetches data. initialize requests an initial refresh, and
 * every load, whatever its LoadType, returns success with the end of pagination reached. Paging
 * therefore stops at what the local source already holds.
 */
package com.zendetor.gui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

import kotlin.coroutines.Continuation;
public final class WalletRemoteMediator extends RemoteMediator<Integer, TokenInfoJoinSplTokenRates> {
    @Override
    public Object load(LoadType loadType, PagingState state, Continuation continuation) {
        return new RemoteMediator.MediatorResult.Success(true);
    }

    @Override
    public Object initialize(Continuation continuation) {
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH;
    }
}
