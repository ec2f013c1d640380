package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import com.zendetor.core.aH0;
import com.zendetor.core.eH;
import com.zendetor.core.nX;

public final class WalletRefreshHandler extends nX implements eH {
    public final WalletMainFragment fragment;

    public WalletRefreshHandler(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The error itself is not used. The tabs are rebuilt and the jobs restarted whatever the
        // failure was.
        Throwable error = (Throwable) obj;
        try {
            this.fragment.setupTabs();
            this.fragment.relaunchWalletJobs();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return aH0.a;
    }
}
