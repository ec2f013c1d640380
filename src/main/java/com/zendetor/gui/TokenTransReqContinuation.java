/*
 * Suspended state for the repository's serializeTokenTransaction. When resumed, invokeSuspend
 * records the value in result, sets the sign bit of state, and calls serializeTokenTransaction
 * again with a null request and this object as the continuation.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TokenTransReqContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SolanaSerializer repository;

    public TokenTransReqContinuation(SolanaSerializer repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.serializeTokenTransaction((SerializeTokenTransReq) null, (Continuation) this);
    }
}
