/*
 * Builds the four filter titles for the token transaction tabs from string resources: all, out, in
 * and failed, in that order.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class TokenTransFilterTitles extends Lambda<String[]> implements Function0<String[]> {
    public final WalletTokenDetailEvmFragment this$0;

    public TokenTransFilterTitles(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(0);
        this.this$0 = walletTokenDetailEvmFragment;
    }

    @Override
    public final String[] invoke() {
        String[] strArr = new String[4];
        // getString needs the fragment attached to a context and throws IllegalStateException
        // otherwise; the index order decides which title each position gets.
        strArr[0] = this.this$0.getString(R.string.pn_all);
        strArr[1] = this.this$0.getString(R.string.pn_out);
        strArr[2] = this.this$0.getString(R.string.pn_txt_in);
        strArr[3] = this.this$0.getString(R.string.pn_txt_failed);
        return strArr;
    }
}
