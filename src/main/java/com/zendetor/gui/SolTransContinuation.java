/*
 * Keeps coroutine state for the suspended Solana transaction serializer call: the result passed in
 * on resume and the label that marks where to continue.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SolTransContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SolanaSerializer serializer;

    public SolTransContinuation(SolanaSerializer solanaSerializer, Continuation continuation) {
        super(continuation);
        this.serializer = solanaSerializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The request is null on resume; the marked label makes serializeSolTransaction continue
        // from its saved state rather than start over.
        return this.serializer.serializeSolTransaction((SerializeSOLTransReq) null, this);
    }
}
