/*
 * Continuation used by ChainTokenMediator.load. When it is resumed, it saves the result, sets the
 * high bit of label and calls load again with itself, so load continues from its saved label
 * instead of starting over.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoadContinuation extends ContinuationImpl {
    public ChainTokenMediator L$0;
    public Object result;
    public int label;
    public final ChainTokenMediator this$0;

    public SuspendLoadContinuation(ChainTokenMediator chainTokenMediator, Continuation continuationCallback) {
        super(continuationCallback);
        this.this$0 = chainTokenMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering load
        this.label |= Integer.MIN_VALUE;
        // load is re-entered with null arguments and relies on this continuation's label and saved
        // fields for its state.
        return this.this$0.load(null, null, this);
    }
}
