/*
 * Continuation for a suspended estimateTransactionGas call: when resumed, it stores the result,
 * marks label as a resumption and calls that method again with itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final GasEstimator owner;

    public SuspendStateMachine(GasEstimator owner, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        // Sets the sign bit (Integer.MIN_VALUE), so the re-entered call can tell a resumption from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.estimateTransactionGas(null, null, null, null, this);
    }
}
