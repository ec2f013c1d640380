package com.zendetor.gui;

import com.zendetor.core.ContinuationCallback;
import com.zendetor.core.CoroutineSingletons;
import com.zendetor.core.Function2;
import com.zendetor.core.ResultKt;
import com.zendetor.core.SuspendLambda;
import com.zendetor.core.Unit;

/**
 * Suspend handler that prints the stack trace of the Throwable it receives and finishes without
 * suspending.
 */
public final class ErrorLoggingCoroutine extends SuspendLambda implements Function2 {
    public Object error;

    public ErrorLoggingCoroutine(ContinuationCallback continuation) {
        super(2, continuation);
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuation) {
        ErrorLoggingCoroutine continuation2 = new ErrorLoggingCoroutine(continuation);
        continuation2.error = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Throwable throwable = (Throwable) obj;
        ContinuationCallback continuation = (ContinuationCallback) obj2;
        // Each call builds its own instance, so the captured error is never shared between calls.
        ErrorLoggingCoroutine coroutine = new ErrorLoggingCoroutine(continuation);
        coroutine.error = throwable;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure result, this rethrows before printing anything.
        ResultKt.throwOnFailure(obj);
        ((Throwable) this.error).printStackTrace();
        return Unit.INSTANCE;
    }
}
