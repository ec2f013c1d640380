/*
 * Suspension state for the swap view model's fetchRate coroutine. It stores the resumed result and
 * re-enters fetchRate with a placeholder argument.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SwapStateContinuation extends ContinuationImpl {
    public int label;
    public final SwapQuoteViewModel owner;
    public Object result;
    public SwapQuoteViewModel viewModel;

    public SwapStateContinuation(SwapQuoteViewModel swapQuoteViewModel, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = swapQuoteViewModel;
    }

    @Override // com.zendetor.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so fetchRate continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRate(null, this);
    }
}
