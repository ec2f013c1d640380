/*
 * Creates a WalletListAdapter bound to the stored ManageWalletActivity each time it is invoked.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ManageWalletViewModelSupplier extends Lambda<WalletListAdapter> implements Function0<WalletListAdapter> {
    public final ManageWalletActivity activity;

    public ManageWalletViewModelSupplier(ManageWalletActivity manageWalletActivity) {
        super(0);
        this.activity = manageWalletActivity;
    }

    @Override
    public final WalletListAdapter invoke() {
        // Nothing is cached, so every call yields a separate adapter instance tied to the same
        // activity.
        return new WalletListAdapter(this.activity);
    }
}
