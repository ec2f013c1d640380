/*
 * Suspended state for awaitTransactionConfirmed on an EVMBridgeExecManager. It keeps the label, a
 * saved string and the pending result between suspensions, and resuming re-enters that method with
 * itself.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class AaContinuation extends ContinuationImpl {
    public String savedString;
    public int label;
    public Object result;
    public final EVMBridgeExecManager this$0;

    public AaContinuation(EVMBridgeExecManager eVMBridgeExecManager, Continuation continuation) {
        super(continuation);
        this.this$0 = eVMBridgeExecManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this state as being resumed rather than started
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitTransactionConfirmed((String) null, (Continuation) this);
    }
}
