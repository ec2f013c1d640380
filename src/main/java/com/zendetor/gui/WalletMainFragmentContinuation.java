/*
 * Coroutine continuation that stores the suspended state of the fragment's address-view refresh
 * and re-enters the refresh when it resumes.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WalletMainFragmentContinuation extends ContinuationImpl {

    /**
     * fragmentCache and result carry values across suspension, and label records the point at
     * which to continue.
     */
    public WalletMainFragment fragmentCache;
    public Object result;
    public int label;
    public final WalletMainFragment fragment;

    public WalletMainFragmentContinuation(WalletMainFragment walletMainFragment, Continuation continuationCallback) {
        super(continuationCallback);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption, so the refresh continues from the
        // state saved in this object.
        this.label |= Integer.MIN_VALUE;
        return WalletMainFragment.refreshAddressViews(this.fragment, null, this);
    }
}
