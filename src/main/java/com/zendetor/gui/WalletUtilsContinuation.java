/*
 * Coroutine state object for the wallet utility's suspending createSelectedWallet call.
 * invokeSuspend saves the resumed result and sets the sign bit of label to mark a resume. It then
 * calls createSelectedWallet again with null arguments and this continuation, and returns that
 * call's result. The index, timestamp, address, wallet, adapter and extra fields are not read
 * here.
 */
package com.zendetor.gui;

import com.alvalix.common.IConnectAdapter;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WalletUtilsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public int index;
    public long timestamp;
    public String address;
    public Object wallet;
    public Object connectAdapter;
    public Object extra;
    public final WalletUtils utils;

    public WalletUtilsContinuation(WalletUtils utils, Continuation continuation) {
        super(continuation);
        this.utils = utils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return utils.createSelectedWallet((String) null, (IConnectAdapter) null, this);
    }
}
