/*
 * A two-argument suspend lambda that takes a Throwable, prints its stack trace and finishes with
 * Unit without ever suspending.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
public final class ErrorLoggingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;

    public ErrorLoggingCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create call builds a fresh instance and stores the first argument as its error, so
        // concurrent uses never share state.
        ErrorLoggingCoroutine continuation2 = new ErrorLoggingCoroutine(continuation);
        continuation2.error = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Throwable fails here with ClassCastException before
        // anything is printed.
        Throwable throwable = (Throwable) obj;
        Continuation continuation = (Continuation) obj2;
        ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(continuation);
        coroutine.error = throwable;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the resumed result carries a failure, and the Unit
        // passed by invoke never does.
        ResultKt.throwOnFailure(obj);
        ((Throwable) this.error).printStackTrace();
        return Unit.INSTANCE;
    }
}
