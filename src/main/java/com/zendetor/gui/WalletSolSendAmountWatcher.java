/*
 * Keeps the approximate fiat value under the send-amount field in step with what the user types.
 * The amount is scaled to the token's smallest units using its decimals, then formatted together
 * with the token's rate and the current fiat symbol. Only afterTextChanged does any work.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class WalletSolSendAmountWatcher implements TextWatcher {
    public final WalletSolSendFragment fragment;

    public WalletSolSendAmountWatcher(WalletSolSendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        TokenInfoJoinSplTokenRates tokenInfo = fragment.getTokenInfo();
        // Without token info, the field is left as is and no fiat text is touched.
        if (tokenInfo == null) {
            return;
        }
        String input = StringUtils.trim(((WalletSolSendBinding) fragment.getBinding()).etSendAmount.getText().toString()).toString();
        // Empty input clears the fiat text. A lone "." is rewritten to "0." with the cursor at the
        // end; that edit calls this method again, which parses the text as 0 and clears the fiat
        // text.
        if (TextUtils.isEmpty(input)) {
            ((WalletSolSendBinding) fragment.getBinding()).tvFiatAmount.setText("");
        } else if (Intrinsics.areEqual(input, ".")) {
            // A lone decimal point becomes "0."
            ((WalletSolSendBinding) fragment.getBinding()).etSendAmount.setText("0.");
            ((WalletSolSendBinding) fragment.getBinding()).etSendAmount.setSelection(((WalletSolSendBinding) fragment.getBinding()).etSendAmount.getText().length());
        } else {
            // Input that is not a number, such as "1.2.3", makes parseDouble throw
            // NumberFormatException.
            double value = Double.parseDouble(input);
            // Zero input, such as "0" or "0.00", clears the fiat text instead of showing an
            // amount.
            if (value != 0) {
                // Scales to smallest units: with 9 decimals and input 1.5, expValue is 1e9 and
                // fiatValue is 1.5e9.
                double expValue = Math.pow(10.0, tokenInfo.getTokenInfo().getDecimals());
                double fiatValue = BigDecimal.valueOf(expValue).multiply(BigDecimal.valueOf(value)).doubleValue();
                Double rate = tokenInfo.getRate();
                // A missing rate counts as 0.0.
                double rateValue = rate != null ? rate.doubleValue() : 0.0;
                // toBigInteger drops any fraction, so 1500000000.7 becomes 1500000000. The
                // formatter then gets the rate, this amount, the decimals and a "≈" prefix joined
                // to the fiat symbol.
                BigInteger amount = BigDecimal.valueOf(fiatValue).toBigInteger();
                ((WalletSolSendBinding) fragment.getBinding()).tvFiatAmount.setText(TokenAmountFormatter2.formatScaledAmount(rateValue, amount, tokenInfo.getTokenInfo().getDecimals(), "≈" + ParticleNetwork.getFiatCoin().getSymbol(), ""));
            } else {
                ((WalletSolSendBinding) fragment.getBinding()).tvFiatAmount.setText("");
            }
        }
    }
}
