/*
 * Continuation frame for PrivateKeyLoginActivity.syncSmartAddress. On resume it stores the result
 * and calls that method again with this frame.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PrivateKeyLoginSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PrivateKeyLoginActivity activity;

    public PrivateKeyLoginSyncContinuation(PrivateKeyLoginActivity activity, Continuation continuationCallback) {
        super(continuationCallback);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then passes this frame back with
        // a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.activity.syncSmartAddress(null, this);
    }
}
