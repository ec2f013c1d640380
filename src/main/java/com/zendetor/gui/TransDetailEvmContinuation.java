/*
 * Coroutine state object for the activity's suspending gas-estimate-and-dialog call. invokeSuspend
 * records the resumed result and sets the sign bit of label to mark a resume. It then calls the
 * method again with false and this continuation. The flag, activityRef, amount and number fields
 * are not read here.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class TransDetailEvmContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public boolean flag;
    public WalletTokenTransDetailEvmActivity activityRef;
    public double amount;
    public Integer number;

    public final WalletTokenTransDetailEvmActivity activity;

    public TransDetailEvmContinuation(WalletTokenTransDetailEvmActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return activity.estimateGasAndShowDialog(false, this);
    }
}
