/*
 * Continuation for a suspended getSuggestedGasFees call: when resumed, it stores the result, marks
 * label as a resumption and re-enters that method with itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendStateMachineB extends ContinuationImpl {
    public int label;
    public Object result;
    public final GasEstimator owner;

    public SuspendStateMachineB(GasEstimator owner, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        // The sign bit in label marks this call as a resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.getSuggestedGasFees(this);
    }
}
