/*
 * Click callback on the send screen that fills the amount field with the token's whole balance,
 * formatted for editing. Nothing happens when no token is selected or its balance is zero. Any
 * exception while reading or formatting is printed and swallowed, so the click never crashes the
 * screen.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.StringUtils2;
import kotlin.Unit;
import java.text.DecimalFormat;

public final class WalletSolSendAmountListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSolSendFragment fragment;
    public WalletSolSendAmountListener(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletSolSendFragment walletSolSendFragment = this.fragment;
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = walletSolSendFragment.getTokenInfo();
        if (tokenInfoJoinSplTokenRates != null) {
            try {
                // The balance is compared as a long, so a zero balance leaves the field untouched.
                if (tokenInfoJoinSplTokenRates.getTokenInfo().getAmount().longValue() != 0) {
                    TextView textView = ((WalletSolSendBinding) walletSolSendFragment.getBinding()).etSendAmount;
                    TokenInfo tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                    Intrinsics.checkNotNullParameter(tokenInfo, "tokenInfo");
                    // reading the static field makes sure the formatter class is initialized
                    DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
                    // Group separators are stripped so the field holds a plain number, for example
                    // "1,234.5" becomes "1234.5"; the caret is then moved to the end of the new
                    // text.
                    textView.setText(StringUtils2.replace(TokenAmountFormatter2.formatAmount(tokenInfo.getAmount(), tokenInfo.getDecimals(), "", "", 9), ",", ""));
                    ((WalletSolSendBinding) walletSolSendFragment.getBinding()).etSendAmount.setSelection(((WalletSolSendBinding) walletSolSendFragment.getBinding()).etSendAmount.getText().length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
