/*
 * Keeps coroutine state for the fee view model's suspended ERC-20 gas estimate. The three string
 * fields and the label carry progress across suspension points.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ParamsContinuation extends ContinuationImpl {

    public String firstParam;

    public String secondParam;

    public String thirdParam;

    public Object result;

    public int label;

    public final TransferFeeViewModel viewModel;

    public ParamsContinuation(TransferFeeViewModel transferFeeViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = transferFeeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The arguments are null on resume; the marked label tells the callee to continue from the
        // state held in this object.
        return this.viewModel.estimateErc20Gas(null, null, null, this);
    }
}
