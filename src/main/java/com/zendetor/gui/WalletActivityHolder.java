/*
 * Holds a final WalletActivityFragment reference set at construction, unchecked for null.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment;

public final class WalletActivityHolder {
    public final WalletActivityFragment fragment;

    public WalletActivityHolder(WalletActivityFragment fragment) {
        this.fragment = fragment;
    }
}
