/*
 * Callback taking a Throwable that rebuilds the wallet main fragment's tabs and then relaunches
 * its wallet jobs.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class WalletRefreshHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletMainFragment fragment;

    public WalletRefreshHandler(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // The Throwable is not inspected. Any Exception from either step is printed and swallowed,
        // and a failure in setupTabs skips relaunchWalletJobs.
        try {
            this.fragment.setupTabs();
            this.fragment.relaunchWalletJobs();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
