/*
 * Holds the suspended state of SwapActivity.loadSwapConfig: its fields keep intermediate values
 * across a suspension, and invokeSuspend resumes the function with this object.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.swap.SwapConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SwapTokenContinuation extends ContinuationImpl {
    /**
     * The value or failure delivered when the awaited step completes, stored here before
     * loadSwapConfig is re-entered.
     */
    public Object result;
    public final SwapActivity activity;
    public SwapActivity currentActivity;
    public SwapConfig fromConfig;
    public int state;
    public SwapConfig toConfig;
    public SplToken token;

    public SwapTokenContinuation(final SwapActivity swapActivity, final Continuation continuation) {
        super(continuation);
        this.activity = swapActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before loadSwapConfig is re-entered with this object as its
        // continuation.
        this.state |= Integer.MIN_VALUE;
        SwapActivity swapActivity = this.activity;
        int stable = SwapActivity.$stable;
        return swapActivity.loadSwapConfig(this);
    }
}
