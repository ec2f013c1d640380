/*
 * Drives the fragment's pull-to-refresh layout from a fetch: start shows the refresh animation and
 * finish ends it.
 */
package com.zendetor.gui;

import com.zendetor.gui.data.network.FetchCallBack;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;

public final class TokenRefreshCallback implements FetchCallBack {
    public final WalletTokenTransFilterEvmFragment this$0;

    public TokenRefreshCallback(WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment) {
        this.this$0 = walletTokenTransFilterEvmFragment;
    }

    @Override
    public final void start() {
        ((RefreshListBinding2) this.this$0.getBinding()).refreshLayout.autoRefreshAnimationOnly();
    }

    @Override
    public final void finish() {
        // Any exception while ending the refresh, including one from reading the binding, is
        // ignored so finish never throws.
        try {
            ((RefreshListBinding2) this.this$0.getBinding()).refreshLayout.finishRefresh();
        } catch (Exception unused) {
        }
    }
}
