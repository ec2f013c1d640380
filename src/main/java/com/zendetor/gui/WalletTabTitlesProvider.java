/*
 * Supplies the wallet main screen's four tab titles, resolved from string resources on each
 * invocation in the order token, collection, activity and tool.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class WalletTabTitlesProvider extends Lambda<String[]> implements Function0<String[]> {
    public final WalletMainFragment fragment;

    public WalletTabTitlesProvider(WalletMainFragment walletMainFragment) {
        super(0);
        this.fragment = walletMainFragment;
    }

    @Override
    public final String[] invoke() {
        // getString requires the fragment to be attached to a context and throws
        // IllegalStateException otherwise.
        return new String[]{this.fragment.getString(R.string.pn_token), this.fragment.getString(R.string.pn_collection),
                this.fragment.getString(R.string.pn_activity), this.fragment.getString(R.string.pn_tool)};
    }
}
