/*
 * Holds the suspended state of SwapConfirmDialog.fetchSwapQuote so that the call can be resumed.
 * It keeps the dialog and the value it is resumed with.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FetchSwapContinuation extends ContinuationImpl {
    public Object result;
    public Object resultValue;
    public int state;
    public final SwapConfirmDialog dialog;

    public FetchSwapContinuation(SwapConfirmDialog swapConfirmDialog, Continuation continuation) {
        super(continuation);
        this.dialog = swapConfirmDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit is set on state before fetchSwapQuote is re-entered with this same object,
        // marking the call as a resumption rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.dialog.fetchSwapQuote(this);
    }
}
