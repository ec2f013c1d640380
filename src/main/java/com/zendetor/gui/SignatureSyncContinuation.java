/*
 * Continuation that resumes TokenRecordsViewModel.isTokenHeld: invokeSuspend stores the resumed
 * value in result, sets bit 31 of label while keeping its low bits, and calls isTokenHeld again
 * with a null argument and itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SignatureSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TokenRecordsViewModel owner;

    public SignatureSyncContinuation(TokenRecordsViewModel tokenRecordsViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = tokenRecordsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= (int) Integer.MIN_VALUE;
        return this.owner.isTokenHeld(null, this);
    }
}
