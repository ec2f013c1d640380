/*
 * Continuation that resumes TokenListLoader.fetchTokenList: invokeSuspend saves the resumed value
 * in result, sets the top bit of label, and re-enters fetchTokenList with a null first argument
 * and itself as continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendDelegateContinuation extends ContinuationImpl {
    public int label;
    public final TokenListLoader owner;
    public Object result;

    public SuspendDelegateContinuation(TokenListLoader tokenListLoader, Continuation continuation) {
        super(continuation);
        this.owner = tokenListLoader;
    }

    @Override // com.zendetor.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTokenList(null, this);
    }
}
