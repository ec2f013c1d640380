/*
 * Renders a token-with-rate record onto the Sol token detail screen. It hands the record to the
 * binding, writes the formatted token amount, writes an approximate fiat value prefixed with ≈ and
 * the current fiat symbol, and picks a title from the symbols or the address.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.math.BigInteger;
import java.text.DecimalFormat;

public final class TokenRatesBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailSolFragment fragment;

    public TokenRatesBinder(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.fragment = walletTokenDetailSolFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) obj;
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
        ((TokenDetailBinding1) this.fragment.getBinding()).setToken(tokenInfoJoinSplTokenRates);
        TextView textView = ((TokenDetailBinding1) this.fragment.getBinding()).tokenAmount;
        DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
        BigInteger amount = tokenInfoJoinSplTokenRates.getTokenInfo().getAmount();
        int decimals = tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals();
        // The raw amount is formatted together with the token's decimal count, so the same integer
        // reads differently for tokens with different decimals.
        textView.setText(TokenAmountFormatter2.formatAmount(amount, decimals, "", "", 9));
        TextView textView2 = ((TokenDetailBinding1) this.fragment.getBinding()).tvUsd;
        Double rate = tokenInfoJoinSplTokenRates.getRate();
        // A missing rate is treated as 0.0, so a token with no price still gets a fiat line built
        // from zero instead of failing when the rate is unboxed.
        String formatScaledAmount = TokenAmountFormatter2.formatScaledAmount(rate != null ? rate.doubleValue() : 0.0d, tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), "≈" + ParticleNetwork.getFiatCoin().getSymbol(), "");
        textView2.setText(formatScaledAmount);
        TextView textView4 = ((TokenDetailBinding1) this.fragment.getBinding()).tvTitle;
        // Prefer the token symbol, then the rate symbol, then a shortened address
        String tokenSymbol;
        if (!TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getTokenInfo().getTokenSymbol())) {
            tokenSymbol = tokenInfoJoinSplTokenRates.getTokenInfo().getTokenSymbol();
            Intrinsics.checkNotNull(tokenSymbol);
        } else if (!TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getSymbol())) {
            tokenSymbol = tokenInfoJoinSplTokenRates.getSymbol();
            Intrinsics.checkNotNull(tokenSymbol);
        } else if (tokenInfoJoinSplTokenRates.getTokenInfo().getAddress().length() > 5) {
            tokenSymbol = tokenInfoJoinSplTokenRates.getTokenInfo().getAddress().substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(tokenSymbol, "substring(...)");
        } else {
            tokenSymbol = tokenInfoJoinSplTokenRates.getTokenInfo().getAddress();
        }
        textView4.setText(tokenSymbol);
        return Unit.INSTANCE;
    }
}
