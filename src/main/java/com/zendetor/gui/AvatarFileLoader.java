/*
 * Coroutine body that takes a File and publishes it to the owning view model's loadingState. Both
 * create and invoke build a fresh copy bound to the same owner and store the argument in value.
 * invoke then runs invokeSuspend at once, which sets the state without suspending.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import java.io.File;

public final class AvatarFileLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NftDetailViewModel owner;

    public AvatarFileLoader(NftDetailViewModel nftDetailViewModel, Continuation continuationCallback) {
        super(2, continuationCallback);
        this.owner = nftDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCallback) {
        AvatarFileLoader loader = new AvatarFileLoader(this.owner, continuationCallback);
        loader.value = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AvatarFileLoader loader = new AvatarFileLoader(this.owner, (Continuation) obj2);
        // The cast makes a non-File argument throw ClassCastException here, before the body runs.
        loader.value = (File) obj;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so a failed earlier step never reaches
        // setValue.
        ResultKt.throwOnFailure(obj);
        File file = (File) this.value;
        this.owner.loadingState.setValue(file);
        return Unit.INSTANCE;
    }
}
