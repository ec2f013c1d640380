/*
 * Holds the suspended state of the fee calculator's gas-cost estimate so it can resume after a
 * suspension point. The saved amounts, intermediate values and label are kept in these fields
 * between steps.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.math.BigInteger;

public final class QuoteContinuation extends ContinuationImpl {
    public Object rawResult;
    public Object resultValue;
    public int flagBits;
    public Object state;
    public final BridgeFeeCalculator owner;
    public BigInteger amountIn;
    public BigInteger amountOut;


   public QuoteContinuation(BridgeFeeCalculator bridgeFee, Continuation continuationCallback) {
      super(continuationCallback);
      this.owner = bridgeFee;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.rawResult = obj;
      // Setting the sign bit marks this as a resume, so the estimate continues from its saved
      // label and reads state from this object instead of from the null argument.
      this.flagBits |= Integer.MIN_VALUE;
      return this.owner.estimateGasCost((BridgeGetQuoteResp) null, (Continuation) this);
   }
}
