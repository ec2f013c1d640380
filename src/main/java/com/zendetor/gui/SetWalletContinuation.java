package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.core.ContinuationCallback;
import com.zendetor.core.ContinuationImpl;

/**
 * Saved-state frame for a suspended ParticleWallet.setWallet call.
 */
public final class SetWalletContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SetWalletContinuation(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters setWallet with null arguments and passes this object as the continuation.
        return ParticleWallet.setWallet((String) null, (IConnectAdapter) null, this);
    }
}
