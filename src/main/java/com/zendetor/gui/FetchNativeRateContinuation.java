package com.zendetor.gui;

import com.zendetor.core.ContinuationCallback;
import com.zendetor.core.ContinuationImpl;

public final class FetchNativeRateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransferFeeViewModel owner;

    public FetchNativeRateContinuation(TransferFeeViewModel transferFeeViewModel, ContinuationCallback continuation) {
        this.owner = transferFeeViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call to fetchNativeRate as a resumption through
        // this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNativeRate(this);
    }
}
