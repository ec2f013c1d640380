/*
 * Resume state for the fetchNativeRate suspend function, holding the last result and the
 * state-machine label.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchNativeRateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransferFeeViewModel owner;

    public FetchNativeRateContinuation(TransferFeeViewModel transferFeeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = transferFeeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so fetchNativeRate reuses this
        // object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNativeRate(this);
    }
}
