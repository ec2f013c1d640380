/*
 * Continuation object for WalletUtils.logout that holds the saved locals and state label between
 * suspensions; resuming it re-enters logout with itself.
 */
package com.zendetor.gui;

import com.zendetor.gui.utils.WalletUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class WalletLogoutContinuation extends ContinuationImpl {
    public Object L$0;
    public List L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final WalletUtils this$0;

    public WalletLogoutContinuation(WalletUtils $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label marks this call as a resume, so logout continues from the
        // stored label and fields rather than starting over.
        this.label |= Integer.MIN_VALUE;

        return this.this$0.logout(null, null, false, this);
    }
}
