/*
 * Continuation that calls the mediator's load again when a suspended load resumes, storing the
 * resumed value in result first.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation2 extends ContinuationImpl {
    public TransactionRemoteMediator2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final TransactionRemoteMediator2 this$0;

    public LoadContinuation2(TransactionRemoteMediator2 transactionRemoteMediator2, Continuation continuation) {
        super(continuation);
        this.this$0 = transactionRemoteMediator2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of the suspended load
        this.label |= Integer.MIN_VALUE;
        // The re-entered load gets result and label through this object, which is why both are
        // written before the call.
        return this.this$0.load(null, null, this);
    }
}
