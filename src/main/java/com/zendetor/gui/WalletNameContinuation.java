/*
 * Holds the suspended state of WalletUtils.getWalletName so that the call can resume. It keeps the
 * utils instance, a wallet name and the value it is resumed with.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zendetor.gui.utils.WalletUtils;

public final class WalletNameContinuation extends ContinuationImpl {
    public String walletName;
    public Object resultValue;
    public int state;
    public final WalletUtils utils;

    public WalletNameContinuation(WalletUtils walletUtils, Continuation continuation) {
        super(continuation);
        this.utils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // The sign bit is set on state before getWalletName is re-entered with this object,
        // marking a resumption. The re-entry passes null as the first argument, so any value the
        // call needs must already be held in this object.
        this.state |= Integer.MIN_VALUE;
        return this.utils.getWalletName(null, this);
    }
}
