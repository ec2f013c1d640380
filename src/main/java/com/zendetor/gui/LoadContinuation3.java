/*
 * Saved state for one suspended call of TokenRemoteMediator.load: loader keeps the mediator across
 * a suspension, result receives the resumed value, and label records where to continue.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadContinuation3 extends ContinuationImpl {
    public TokenRemoteMediator loader;
    public Object result;
    public int label;
    public final TokenRemoteMediator owner;
    public LoadContinuation3(TokenRemoteMediator tokenRemoteMediator, Continuation continuation) {
        super(continuation);
        this.owner = tokenRemoteMediator;
    }

    @Override // com.zendetor.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so load is re-entered with this state and its null
        // arguments are not used.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
