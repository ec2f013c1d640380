/*
 * Saved state for one suspended call of BridgeFeeCalculator.estimateGasCost: the three BigInteger
 * fields keep values across a suspension, result receives the resumed value and label records
 * where to continue.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.math.BigInteger;

public final class BigIntegerContinuation extends ContinuationImpl {
    public BigInteger first;
    public BigInteger second;
    public BigInteger third;
    public Object result;
    public int label;
    public final BridgeFeeCalculator owner;
    public BigIntegerContinuation(BridgeFeeCalculator bridgeFeeCalculator, Continuation continuation) {
        super(continuation);
        this.owner = bridgeFeeCalculator;
    }

    @Override // com.zendetor.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming, so estimateGasCost is re-entered
        // with this saved state instead of fresh arguments, hence the null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.estimateGasCost(null, this);
    }
}
