/*
 * Holds the suspended state of AAModeSyncViewModel.syncAAMode. On resumption it stores the result,
 * sets the top bit of label and calls syncAAMode again with itself. Under Kotlin's suspend
 * convention, that top bit marks the call as resuming from the saved label instead of starting
 * over.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingInvokerContinuation2 extends ContinuationImpl {
    public final AAModeSyncViewModel owner;
    public int label;
    public Object result;

    public SuspendingInvokerContinuation2(AAModeSyncViewModel aAModeSyncViewModel, Continuation continuation) {
        super(continuation);
        this.owner = aAModeSyncViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAAMode(null, this);
    }
}
