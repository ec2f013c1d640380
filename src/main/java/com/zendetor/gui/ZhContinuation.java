/*
 * Suspended state for SwapQuoteViewModel.fetchEvmQuote; resuming stores the incoming result and
 * re-enters fetchEvmQuote with this object as its continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.math.BigInteger;

public final class ZhContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwapQuoteViewModel this$0;

    public ZhContinuation(SwapQuoteViewModel swapQuoteViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = swapQuoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this state as being resumed rather than started
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEvmQuote((String) null, (String) null, (BigInteger) null, (String) null, (Continuation) this);
    }
}
