/*
 * Supplies four tab titles for the token detail screen, in the order all, out, in and failed, read
 * from the fragment's string resources on each call.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class TokenDetailSolTabTitles extends Lambda<String[]> implements Function0<String[]> {
    public final WalletTokenDetailSolFragment fragment;

    public TokenDetailSolTabTitles(WalletTokenDetailSolFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final String[] invoke() {
        // getString needs an attached fragment; called while detached, it throws
        // IllegalStateException.
        return new String[]{fragment.getString(R.string.pn_all), fragment.getString(R.string.pn_out), 
		fragment.getString(R.string.pn_txt_in), fragment.getString(R.string.pn_txt_failed)};
    }
}
