/*
 * Callback that ignores its argument and ends the pull-to-refresh animation on the fragment's
 * list.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class RefreshFinishCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenTransFilterFragment fragment;

    public RefreshFinishCallback(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    /**
     * The fragment's binding must be a RefreshListBinding2, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public final Unit invoke(Object p0) {
        ((RefreshListBinding2) this.fragment.getBinding()).refreshLayout.finishRefresh();
        return Unit.INSTANCE;
    }
}
