/*
 * Holds the suspended state of WalletUtils.selectedWallet between resumptions: the resume value,
 * the label flags and a saved WalletInfo.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SelectedWalletContinuation extends ContinuationImpl {
    public final WalletUtils utils;
    public Object resumeValue;
    public int resumeFlags;
    public WalletInfo wallet;

    public SelectedWalletContinuation(WalletUtils walletUtils, Continuation continuation) {
        super(continuation);
        this.utils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // Setting the sign bit marks this as a resumed call, so selectedWallet continues from its
        // stored state with resumeValue as the result.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.utils.selectedWallet(null, this);
    }
}
