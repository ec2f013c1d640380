/*
 * Writes a token amount, formatted with the given decimals, into a text view.
 */
package com.zendetor.gui;

import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenJoinTextBinder {
    public static final void setTokenText(TextView textView, TokenInfoJoinSplTokenRates tokenJoin, int decimals) {
        Intrinsics.checkNotNullParameter(textView, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        try {
            // Any formatting exception is printed and swallowed, so the view keeps its previous
            // text.
            textView.setText(TokenAmountFormatter2.formatTokenAmount(tokenJoin, "", decimals));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
