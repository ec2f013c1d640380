package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.Lambda;
import com.zendetor.core.Unit;

/**
 * One-argument callback that ends the refresh animation on the fragment's refresh layout; its
 * argument is ignored.
 */
public final class RefreshFinishCallback extends Lambda implements Function1 {
    public final WalletTokenTransFilterFragment fragment;

    public RefreshFinishCallback(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        ((TokenTransFilterBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
        return Unit.INSTANCE;
    }
}
