/*
 * Coroutine continuation for the suspending sync call: on resumption it stores the result, sets
 * the top bit of state and calls sync again with itself so the call carries on from its saved
 * state.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SecurityStatusSync receiver;

    public SuspendContinuation(SecurityStatusSync receiver2, Continuation continuation) {
        super(continuation);
        this.receiver = receiver2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.receiver.sync(this);
    }
}
