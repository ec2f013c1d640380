package com.zendetor.gui;

import com.zendetor.core.ContinuationCallback;
import com.zendetor.core.CoroutineSingletons;
import com.zendetor.core.Function2;
import com.zendetor.core.ResultKt;
import com.zendetor.core.SuspendLambda;
import com.zendetor.core.Unit;

import java.io.File;

public final class AvatarFileLoader extends SuspendLambda implements Function2 {
    public Object value;
    public final NftDetailViewModel owner;

    public AvatarFileLoader(NftDetailViewModel nftDetailViewModel, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.owner = nftDetailViewModel;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        // create stores the emitted value in a fresh loader, so each run has its own state.
        AvatarFileLoader loader = new AvatarFileLoader(this.owner, continuationCallback);
        loader.value = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new loader for every file instead of reusing this one, then runs it at once.
        AvatarFileLoader loader = new AvatarFileLoader(this.owner, (ContinuationCallback) obj2);
        loader.value = (File) obj;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any file reaches loadingState.
        ResultKt.throwOnFailure(obj);
        File file = (File) this.value;
        // Never suspends. The file is posted straight to loadingState.
        this.owner.loadingState.setValue(file);
        return Unit.INSTANCE;
    }
}
