/*
 * Carries the suspended state of ParticleWallet.setWallet. Each resume stores the result, sets the
 * sign bit of label to mark a resumption, and calls setWallet again with this object.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SetWalletContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public SetWalletContinuation2(Continuation continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ParticleWallet.setWallet(null, null, (Continuation) this);
    }
}
