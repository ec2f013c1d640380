/*
 * A continuation that carries a suspended call of TransactionBuilder.buildNftTransferTransaction,
 * holding fee values, the gas-fee mode and the last delivered result alongside its owner.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class GasFeeSuspendContinuation extends ContinuationImpl {
    public TransactionBuilder feeOwner;
    public Double baseFee;
    public Integer maxFee;
    public GasFeeMode gasFeeMode;
    public Double priorityFee;
    public String gasLimit;
    public Object result;
    public int stateFlags;
    public final TransactionBuilder owner;

    public GasFeeSuspendContinuation(TransactionBuilder transactionBuilder, Continuation continuationCallback) {
        super(continuationCallback);
        this.owner = transactionBuilder;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags, leaving the lower bits intact, before the owner is
        // re-entered with this continuation as its last argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.buildNftTransferTransaction(false, null, null, null, null, null, null, null, null, null, this);
    }
}
