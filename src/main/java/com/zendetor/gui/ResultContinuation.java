/*
 * Continuation that lets the suspending syncSecurityStatus resume where it stopped: flag, text and
 * label keep its state across suspension, and invokeSuspend stores the resumed value in result and
 * calls back into the owner.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public String text;
    public int label;
    public final SecurityStatusSync owner;

    public ResultContinuation(SecurityStatusSync securityStatusSync, Continuation continuation) {
        super(continuation);
        this.owner = securityStatusSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSecurityStatus(this);
    }
}
