/*
 * Continuation state for the suspending SwapActivity.performSwap call. When resumed, it stores the
 * result and calls performSwap again with the activity, three nulls and itself as the
 * continuation.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SwapContinuation extends ContinuationImpl {
    public SwapContinuation(SwapActivity swapActivity, Continuation continuationCallback) {
        super(continuationCallback);
        this.activity = swapActivity;
    }

    public Object result;
    public final SwapActivity activity;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return SwapActivity.performSwap(this.activity, null, null, null, this);
    }
}
