/*
 * Continuation for the suspending getTokenDecimals call on TokenDecimals. It keeps the
 * state-machine label and the resumed result between suspensions.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TokenDecimals owner;

    public SuspendResumeContinuation(TokenDecimals solHelper, Continuation continuation) {
        super(continuation);
        this.owner = solHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resumption, so getTokenDecimals continues from label instead of
        // starting a new call.
        this.label |= 0x80000000;
        return this.owner.getTokenDecimals(null, this);
    }
}
