/*
 * RemoteMediator for Integer-keyed SplTokenJoinTokenInfo pages that fetches nothing: initialize
 * asks Paging to run an initial refresh, and every load reports success with the end of pagination
 * reached.
 */
package com.zendetor.gui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;

import kotlin.coroutines.Continuation;
public final class SearchRemoteMediator extends RemoteMediator<Integer, SplTokenJoinTokenInfo> {
    public SearchRemoteMediator(String likeName) {
        super();
    }

    @Override
    public final Object initialize(Continuation continuation) {
        return InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Object load(LoadType loadType, PagingState state, Continuation continuation) {
        return new MediatorResult.Success(true);
    }
}
