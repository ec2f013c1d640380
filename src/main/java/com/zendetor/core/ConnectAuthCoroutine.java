/*
 * Coroutine body that, when started, hands stored user data and a callback to AuthCore's connect
 * implementation and finishes without suspending.
 */
package com.zendetor.core;

import com.zendetor.auth.AuthCore;
import com.zendetor.auth.data.AuthCoreServiceCallback;
import com.zendetor.auth.data.UserData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthCoreServiceCallback callback;
    public final UserData userData;


    public ConnectAuthCoroutine(UserData userData, AuthCoreServiceCallback callback, Continuation continuation) {
        super(2, continuation);
        this.userData = userData;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once; the scope
        // argument is only cast, never used.
        ConnectAuthCoroutine coroutine = (ConnectAuthCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so the connect call runs only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        AuthCore.INSTANCE.connectImpl$particle_wallet_release(this.userData, callback);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured values into the new instance so each start has its own
        // continuation.
        return new ConnectAuthCoroutine(this.userData, callback, continuation);
    }
}
