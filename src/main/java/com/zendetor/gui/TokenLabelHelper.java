/*
 * Static helpers that pick a short label for a token and put it in a TextView. Each tries a symbol
 * first and then falls back to the address. The native-token marker maps to the current chain's
 * native symbol, and other addresses are shown shortened. When no usable value exists, the view's
 * text is left unchanged.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenLabelHelper {
    /**
     * The fallback order is: token-info symbol, then the join's own symbol, then the address.
     */
    public static final void setTokenLabel(TextView textView, TokenInfoJoinSplTokenRates tokenJoin) {
        Intrinsics.checkNotNullParameter(textView, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        if (!TextUtils.isEmpty(tokenJoin.getTokenInfo().getTokenSymbol())) {
            textView.setText(tokenJoin.getTokenInfo().getTokenSymbol());
        } else {
            if (!TextUtils.isEmpty(tokenJoin.getSymbol())) {
                textView.setText(tokenJoin.getSymbol());
                return;
            }
            String address = tokenJoin.getTokenInfo().getAddress();
            // With an empty address, nothing is written, so a recycled view keeps whatever text it
            // already had.
            if (TextUtils.isEmpty(address)) {
                return;
            }
            // The native marker shows the currently selected chain's native symbol, not a
            // per-token value.
            if (Intrinsics.areEqual(address, Constants.INSTANCE.getNATIVE())) {
                textView.setText(ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol());
                return;
            }
            // Abbreviation of other addresses is left to TokenAmountFormatter.abbreviateAddress.
            textView.setText(TokenAmountFormatter.abbreviateAddress(address));
        }
    }

    /**
     * The SPL token must be non-null, or checkNotNull throws a NullPointerException. Only its own
     * symbol is tried before falling back to the address.
     */
    public static final void setSplTokenLabel(TextView textView, SplTokenJoinTokenInfo tokenJoin) {
        Intrinsics.checkNotNullParameter(textView, "textview");
        Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        SplToken splToken = tokenJoin.getSplToken();
        Intrinsics.checkNotNull(splToken);
        if (!TextUtils.isEmpty(splToken.getSymbol())) {
            SplToken splToken2 = tokenJoin.getSplToken();
            Intrinsics.checkNotNull(splToken2);
            textView.setText(splToken2.getSymbol());
            return;
        }
        SplToken splToken3 = tokenJoin.getSplToken();
        Intrinsics.checkNotNull(splToken3);
        String address = splToken3.getAddress();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (Intrinsics.areEqual(address, Constants.INSTANCE.getNATIVE())) {
            textView.setText(ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol());
            return;
        }
        // Addresses longer than 5 characters keep their first five plus an ellipsis, so "abcdefgh"
        // becomes "abcde...". A 5-character address is shown whole.
        if (address.length() > 5) {
            String substring = address.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            address = substring.concat("...");
        }
        textView.setText(address);
    }
}
