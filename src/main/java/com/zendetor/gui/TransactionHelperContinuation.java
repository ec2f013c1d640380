/*
 * Keeps the suspended state of the token display balance lookup so it can resume, with result
 * holding the value delivered on resume.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TransactionHelperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionHelper owner;

    public TransactionHelperContinuation(TransactionHelper transactionAction, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = transactionAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the lookup it is resuming with this object, so it continues from its
        // saved label instead of starting over with the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTokenDisplayBalance(null, null, (Continuation) this);
    }
}
