package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
/**
 * No-argument callback that reloads the wallet main screen through reloadWalletData and returns Unit.
 */
public final class WalletMainRefreshAction
extends Lambda<Unit> implements Function0<Unit> {
    public final WalletMainFragment fragment;

    public WalletMainRefreshAction(WalletMainFragment walletMainFragment) {
        super(0);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Unit invoke() {
        this.fragment.reloadWalletData();
        return Unit.INSTANCE;
    }
}
