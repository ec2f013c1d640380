/*
 * Coroutine state object for a suspending static setWallet call. invokeSuspend stores the resumed
 * result and sets the sign bit of label to mark a resume. It then calls setWallet again with null
 * arguments and this continuation, and returns what that call returns.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SetWalletContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SetWalletContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ParticleWallet.setWallet((String) null, (IConnectAdapter) null, this);
    }
}
