/*
 * Continuation for the suspending loadWallets of ManageWalletActivity. It holds the locals saved
 * across suspension points (L$0 to L$3), the state label and the last result. When resumed, it
 * stores the result, flags the label and re-enters loadWallets with itself.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ManageWalletContinuation
extends ContinuationImpl {
    public ManageWalletActivity L$0;
    public List L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final ManageWalletActivity this$0;

    public ManageWalletContinuation(ManageWalletActivity manageWalletActivity, Continuation continuation) {
        super(continuation);
        this.this$0 = manageWalletActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this call as a resumption, so loadWallets reuses the saved
        // state in this object instead of wrapping it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadWallets(this);
    }
}
