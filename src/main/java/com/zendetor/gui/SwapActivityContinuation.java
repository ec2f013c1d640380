/*
 * Suspended state for SwapActivity.processInput. On resumption, invokeSuspend saves the value in
 * result, sets the sign bit of state, and calls processInput again with a null input, passing this
 * object rather than a new one as the continuation.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SwapActivityContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int state;
    public final SwapActivity activity;

    public SwapActivityContinuation(SwapActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.activity.processInput((String) null, (Continuation) this);
    }
}
