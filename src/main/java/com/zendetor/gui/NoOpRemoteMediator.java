/*
 * Paging mediator that asks for an initial refresh but does no remote loading. It reports every
 * load as a success with the end of pagination reached.
 */
package com.zendetor.gui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import kotlin.coroutines.Continuation;
public final class NoOpRemoteMediator extends RemoteMediator {
    @Override
    public final Object initialize(Continuation continuation) {
        return RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Object load(LoadType loadType, PagingState pagingState, Continuation continuation) {
        return new RemoteMediator.MediatorResult.Success(true);
    }
}
