/*
 * Coroutine continuation that stores the suspended state of the activity's swap routine and
 * re-enters that routine when it resumes.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SwapActivityContinuation2 extends ContinuationImpl {

    /**
     * swapData and result keep their values across suspension, and label records the point at
     * which to continue.
     */
    public SwapData swapData;
    public Object result;
    public int label;
    public final SwapActivity activity;

    public SwapActivityContinuation2(SwapActivity swapActivity, Continuation continuationCallback) {
        super(continuationCallback);
        this.activity = swapActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next call as a resumption of this frame rather
        // than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return SwapActivity.performSwap(this.activity, null, null, this);
    }
}
