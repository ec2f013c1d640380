/*
 * Suspended state for SwapConfirmDialog.waitForConfirmation. On resumption, invokeSuspend stores
 * the value in result, sets the sign bit of state, and re-enters waitForConfirmation with a null
 * key, passing this object as its continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SwapRepositoryContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final SwapConfirmDialog repository;

    public SwapRepositoryContinuation(SwapConfirmDialog repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.waitForConfirmation((String) null, (Continuation) this);
    }
}
