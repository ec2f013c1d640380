/*
 * Suspension state for the fee calculator's fetchFiatPrice coroutine. It stores the resumed result
 * and re-enters that method with placeholder arguments, and the method then reads its progress
 * from label.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class BridgeQuoteContinuation extends ContinuationImpl {
    public int label;
    public final BridgeFeeCalculator owner;
    public Object result;

    public BridgeQuoteContinuation(BridgeFeeCalculator bridgeFeeCalculator, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = bridgeFeeCalculator;
    }

    @Override // com.zendetor.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchFiatPrice that this object is a resumption rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFiatPrice(0L, null, this);
    }
}
