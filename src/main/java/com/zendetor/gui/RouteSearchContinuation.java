/*
 * Continuation that resumes TransactionHelper.buildTransaction: invokeSuspend stores the resumed
 * value in result, sets bit 31 of label and calls buildTransaction again with null arguments and
 * itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import network.particle.chains.ChainInfo;

public final class RouteSearchContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public ChainInfo L$3;
    public int I$0;
    public Object result;
    public int label;
    public final TransactionHelper this$0;

    public RouteSearchContinuation(TransactionHelper transactionHelper, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = transactionHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps label's low bits and sets only bit 31, so label 1 becomes 0x80000001.
        this.label |= (int) Integer.MIN_VALUE;
        return this.this$0.buildTransaction(null, null, null, null, null, this);
    }
}
