/*
 * Holds the suspended state of TransferFeeViewModel.fetchTokenDecimals. On resumption it stores
 * the result, sets the top bit of label and calls fetchTokenDecimals again with itself. Under
 * Kotlin's suspend convention, that top bit marks the call as resuming from the saved label rather
 * than starting anew.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvokerContinuation extends ContinuationImpl {
    public final TransferFeeViewModel owner;
    public int label;
    public Object result;

    public SuspendingInvokerContinuation(TransferFeeViewModel transferFeeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = transferFeeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTokenDecimals(null, this);
    }
}
