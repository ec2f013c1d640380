/*
 * Produces the three localized tab titles of the wallet main screen, in order: token, collection
 * and activity.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class WalletMainTabTitles extends Lambda<String[]> implements Function0<String[]> {
    public final WalletMainFragment fragment;

    public WalletMainTabTitles(final WalletMainFragment walletMainFragment) {
        super(0);
        this.fragment = walletMainFragment;
    }

    @Override
    public final String[] invoke() {
        // Builds a new array on each call; Fragment.getString throws IllegalStateException if the
        // fragment is not attached.
        return new String[]{this.fragment.getString(R.string.pn_token), this.fragment.getString(R.string.pn_collection), this.fragment.getString(R.string.pn_activity)};
    }
}
