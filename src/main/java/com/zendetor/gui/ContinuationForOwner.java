/*
 * Continuation that re-enters the gas estimator's estimateGas when a suspended estimate resumes,
 * carrying the resumed value in result.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONException;

public final class ContinuationForOwner extends ContinuationImpl {
    public Object result;
    public int label;
    public final GasEstimator owner;

    public ContinuationForOwner(GasEstimator gasEstimator, Continuation continuation) {
        super(continuation);
        this.owner = gasEstimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // flags the call as a resumption of the suspended estimate
        this.label |= Integer.MIN_VALUE;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of label stay intact
        // for estimateGas to read back through this object.
        return this.owner.estimateGas(null, this);
    }
}
