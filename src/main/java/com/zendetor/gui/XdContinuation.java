/*
 * Suspended state for PriceFetcher.fetchPrice; resuming stores the result and re-enters fetchPrice
 * with this object.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class XdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PriceFetcher this$0;

    public XdContinuation(PriceFetcher priceFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = priceFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this state as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPrice(null, this);
    }
}
