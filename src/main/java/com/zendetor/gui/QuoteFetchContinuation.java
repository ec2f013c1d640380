/*
 * Suspension state for the fee calculator's formatFiatEquivalent coroutine. It keeps the quote
 * token and amount across suspension points and re-enters that method with placeholder arguments
 * when resumed.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.math.BigInteger;

public final class QuoteFetchContinuation extends ContinuationImpl {
    public BridgeGetQuoteToken quoteToken;
    public BigInteger amount;
    public int label;
    public final BridgeFeeCalculator owner;
    public Object result;

    public QuoteFetchContinuation(BridgeFeeCalculator bridgeFeeCalculator, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = bridgeFeeCalculator;
    }

    @Override // com.zendetor.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so formatFiatEquivalent continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.formatFiatEquivalent(0L, null, null, this);
    }
}
