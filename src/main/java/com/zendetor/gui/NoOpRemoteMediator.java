package com.zendetor.gui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import com.zendetor.core.ContinuationCallback;

/**
 * Remote mediator that fetches nothing, so paging relies on the local source.
 */
public final class NoOpRemoteMediator extends RemoteMediator {
    @Override
    public final Object initialize(ContinuationCallback continuation) {
        // Still asks for the initial refresh at start.
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Object load(LoadType loadType, PagingState pagingState, ContinuationCallback continuation) {
        // endOfPaginationReached is true, so paging never asks for more remote pages.
        return new RemoteMediator.MediatorResult.Success(true);
    }
}
