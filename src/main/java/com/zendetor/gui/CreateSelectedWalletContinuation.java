/*
 * Holds the suspended state of WalletUtils.createSelectedWallet: the fields keep its locals across
 * suspensions, and label records the point to resume from.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CreateSelectedWalletContinuation extends ContinuationImpl {
    public String address;
    public WalletInfo.Companion db;
    public long id;
    public int index;
    public String name;
    public String value;
    public Object result;
    public int label;
    public final WalletUtils utils;

    public CreateSelectedWalletContinuation(WalletUtils walletUtils, Continuation continuationCallback) {
        super(continuationCallback);
        this.utils = walletUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so createSelectedWallet uses the
        // state saved in this object instead of treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.utils.createSelectedWallet(null, null, (Continuation) this);
    }
}
