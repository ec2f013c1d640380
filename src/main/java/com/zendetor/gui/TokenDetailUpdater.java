/*
 * Callback that refreshes the EVM token detail screen from a TokenInfoJoinSplTokenRates value: it
 * binds the value, then writes the formatted balance, its fiat estimate and the title. The fiat
 * text is prefixed with ≈ and the fiat symbol from ParticleNetwork. For the title, the token
 * symbol wins, then the joined symbol, then the address cut to its first five characters.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.text.DecimalFormat;

public final class TokenDetailUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailEvmFragment fragment;

    public TokenDetailUpdater(WalletTokenDetailEvmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        TokenInfoJoinSplTokenRates tokenJoin = (TokenInfoJoinSplTokenRates) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenJoin, "tokenJoin");
        WalletTokenDetailEvmFragment walletTokenDetailEvmFragment = fragment;
        ((FragmentWalletTokenDetailEvmBinding) walletTokenDetailEvmFragment.getBinding()).setTokenInfo(tokenJoin);
        TextView textView = ((FragmentWalletTokenDetailEvmBinding) walletTokenDetailEvmFragment.getBinding()).tokenAmount;
        DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
        // The balance is formatted from base units with the token's own decimals, through the same
        // call the max-amount handler uses.
        textView.setText(TokenAmountFormatter2.formatAmount(tokenJoin.getTokenInfo().getAmount(), tokenJoin.getTokenInfo().getDecimals(), "", "", 9));
        // A null rate becomes 0.0, so the fiat line shows a zero estimate instead of failing.
        Double rate = tokenJoin.getRate();
        ((FragmentWalletTokenDetailEvmBinding) walletTokenDetailEvmFragment.getBinding()).tvUsd.setText(TokenAmountFormatter2.formatScaledAmount(rate != null ? rate.doubleValue() : 0.0, tokenJoin.getTokenInfo().getAmount(), tokenJoin.getTokenInfo().getDecimals(), "≈" + ParticleNetwork.getFiatCoin().getSymbol(), ""));
        TextView textView2 = ((FragmentWalletTokenDetailEvmBinding) walletTokenDetailEvmFragment.getBinding()).tvTitle;
        String tokenSymbol;
        // fall back to the rate's symbol, then to a shortened contract address
        if (!TextUtils.isEmpty(tokenJoin.getTokenInfo().getTokenSymbol())) {
            tokenSymbol = tokenJoin.getTokenInfo().getTokenSymbol();
            kotlin.jvm.internal.Intrinsics.checkNotNull(tokenSymbol);
        } else if (!TextUtils.isEmpty(tokenJoin.getSymbol())) {
            tokenSymbol = tokenJoin.getSymbol();
            kotlin.jvm.internal.Intrinsics.checkNotNull(tokenSymbol);
        } else if (tokenJoin.getTokenInfo().getAddress().length() > 5) {
            tokenSymbol = tokenJoin.getTokenInfo().getAddress().substring(0, 5);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tokenSymbol, "substring(...)");
        } else {
            tokenSymbol = tokenJoin.getTokenInfo().getAddress();
        }
        textView2.setText(tokenSymbol);
        return Unit.INSTANCE;
    }
}
