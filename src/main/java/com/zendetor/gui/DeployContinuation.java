/*
 * Continuation state for the suspending TransferFeeViewModel.estimateNftGas call. The result,
 * label and text fields hold state across suspension. When resumed, it re-enters estimateNftGas
 * with false, nulls and itself as the continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DeployContinuation extends ContinuationImpl {
    public DeployContinuation(TransferFeeViewModel transferFeeViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = transferFeeViewModel;
    }

    public Object result;
    public final TransferFeeViewModel owner;
    public int label;
    public String text;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.estimateNftGas(false, null, null, null, this);
    }
}
