/*
 * Holds one ManageWalletActivity reference, set at construction and never reassigned because the
 * field is final.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;

public final class ManageWalletHolder {

    public final ManageWalletActivity activity;

    public ManageWalletHolder(ManageWalletActivity activity) {
        this.activity = activity;
    }
}
