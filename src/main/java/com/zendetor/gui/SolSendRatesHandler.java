/*
 * Applies a newly chosen token with its rate data to the Solana send screen. It clears the amount
 * field, stores the token on the fragment, loads its logo, sets the label to a symbol, writes the
 * balance as a localized max text, and refills the amount field from the fragment's stored amount
 * scaled by the token's decimals when that is positive. The fragment's token property must already
 * be set, or the handler throws.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.gui.utils.Constants;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.TextConcat;
import kotlin.Unit;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class SolSendRatesHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSolSendFragment fragment;

    public SolSendRatesHandler(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        String symbol;
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) obj;
        Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "rs");
        WalletSolSendFragment walletSolSendFragment = this.fragment;
        ((WalletSolSendBinding) walletSolSendFragment.getBinding()).etSendAmount.setText("");
        walletSolSendFragment.setTokenInfo(tokenInfoJoinSplTokenRates);
        TokenLogoLoader.loadTokenLogo(tokenInfoJoinSplTokenRates, ((WalletSolSendBinding) walletSolSendFragment.getBinding()).ivToken);
        WalletSolSendBinding walletSolSendBinding = (WalletSolSendBinding) walletSolSendFragment.getBinding();
        // Label symbol: the chain's native currency symbol for the native address, else the
        // token's symbol when non-empty, else the abbreviated token address.
        if (Intrinsics.areEqual(tokenInfoJoinSplTokenRates.getTokenInfo().getAddress(), Constants.INSTANCE.getNATIVE())) {
            symbol = ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol();
        } else {
            if (!TextUtils.isEmpty(tokenInfoJoinSplTokenRates.getSymbol())) {
                symbol = tokenInfoJoinSplTokenRates.getSymbol();
                Intrinsics.checkNotNull(symbol);
            } else {
                symbol = TokenAmountFormatter.abbreviateAddress(tokenInfoJoinSplTokenRates.getTokenInfo().getAddress());
            }
        }
        walletSolSendBinding.setLabelText(symbol);
        TextView maxText = ((WalletSolSendBinding) walletSolSendFragment.getBinding()).tvSendCoinMax;
        String token = walletSolSendFragment.token;
        if (token == null) {
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }
        // The max label chooses native by the fragment's token field, not by the selected token's
        // address, and has no address fallback; a null symbol turns into an empty string below.
        String maxSymbol = Intrinsics.areEqual(token, Constants.INSTANCE.getNATIVE()) ? ParticleNetwork.INSTANCE.getChainInfo().getNativeCurrency().getSymbol() : tokenInfoJoinSplTokenRates.getSymbol();
        DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
        // The balance is formatted with the token's decimals between the localized max text plus
        // '(' and a suffix of a space, the symbol and ')', e.g. " SOL)"; 9 is the formatter's last
        // argument.
        maxText.setText(TokenAmountFormatter2.formatAmount(tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), ParticleNetwork.INSTANCE.getContext().getString(R.string.pn_send_max) + '(', TextConcat.appendAndBuild(new StringBuilder(" "), maxSymbol != null ? maxSymbol : "", ')'), 9));
        // The stored amount is in base units; dividing by 10^decimals gives whole tokens, e.g.
        // 1500000000 with 9 decimals gives 1.5.
        BigDecimal divide = BigDecimal.valueOf(walletSolSendFragment.getAmount().doubleValue()).divide(new BigDecimal(Math.pow(10.0d, tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals())));
        // Zero or negative results are not written, so the field stays empty.
        if (divide.compareTo(BigDecimal.valueOf(0L)) > 0) {
            ((WalletSolSendBinding) walletSolSendFragment.getBinding()).etSendAmount.setText(String.valueOf(divide.doubleValue()));
        }
        return Unit.INSTANCE;
    }
}
