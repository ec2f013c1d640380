/*
 * Runs as a two-argument Kotlin suspend lambda whose only job is to report an empty-transactions
 * failure to a WebServiceCallback. invoke builds a fresh copy through create, carrying the same
 * callback, and then drives invokeSuspend once with Unit. invokeSuspend rethrows a failed resume
 * result; otherwise it sends an ErrorInfo with message "transactions is empty" and code 0 to
 * callback.failure. It never suspends, so invoke returns Unit directly.
 */
package com.zendetor.core;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.WebServiceCallback;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyTransactionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebServiceCallback callback;

    public EmptyTransactionsCoroutine(WebServiceCallback callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmptyTransactionsCoroutine(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EmptyTransactionsCoroutine coroutine = (EmptyTransactionsCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
	public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ErrorInfo error = new ErrorInfo("transactions is empty", 0);
        this.callback.failure(error);
        return Unit.INSTANCE;
    }
}
