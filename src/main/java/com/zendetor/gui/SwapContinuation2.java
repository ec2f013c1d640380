/*
 * Holds the suspended state of SwapActivity.continueSwap between resumptions, including the
 * previous result and the activity saved across suspension points.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SwapContinuation2 extends ContinuationImpl {
    public final SwapActivity activity;
    public Object previousResult;
    public Object resumeValue;
    public int resumeFlags;
    public SwapActivity savedActivity;

    public SwapContinuation2(SwapActivity swapActivity, Continuation continuation) {
        super(continuation);
        this.activity = swapActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // The high bit flags a resumed call, so continueSwap jumps back to its stored label with
        // resumeValue as the awaited result.
        this.resumeFlags |= Integer.MIN_VALUE;
        return SwapActivity.continueSwap(this.activity, this);
    }
}
