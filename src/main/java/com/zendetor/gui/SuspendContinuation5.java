/*
 * Continuation state for the suspending fetchTransactions call on TransactionRemoteMediator. It
 * stores the resumed value and the state label, then re-enters fetchTransactions with itself when
 * resumed.
 */
package com.zendetor.gui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation5 extends ContinuationImpl {

    public Object result;

    public int label;

    public final TransactionRemoteMediator owner;

    public SuspendContinuation5(TransactionRemoteMediator mediator, com.zendetor.mpc.wp continuation) {
        super(continuation);
        this.owner = mediator;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // sign bit marks a resumption of the suspended call
        label |= 0x80000000;
        return owner.fetchTransactions(this);
    }
}
