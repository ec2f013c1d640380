/*
 * Saved state for one suspended call of SwapQuoteViewModel.fetchSolanaQuote; result receives the
 * resumed value and label records where execution continues.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwapQuoteViewModel owner;
    public SuspendContinuation2(SwapQuoteViewModel swapQuoteViewModel, Continuation continuation) {
        super(continuation);
        this.owner = swapQuoteViewModel;
    }

    @Override // com.zendetor.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchSolanaQuote runs from this state and its three null
        // arguments are not used.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSolanaQuote(null, null, null, this);
    }
}
