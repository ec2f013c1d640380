/*
 * Reacts to edits of the bridge amount field. It checks the typed amount against the source
 * token's balance and shows its approximate fiat value. Only afterTextChanged does any work. Every
 * edit except a lone dot also hides the send button, drops the pending transaction and blanks the
 * destination amounts on the activity.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class BridgeAmountWatcher implements TextWatcher {
    public final PNBridgeActivity activity;

    public BridgeAmountWatcher(PNBridgeActivity pNBridgeActivity) {
        this.activity = pNBridgeActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Until a source token row exists, edits are ignored entirely, and the error label and
        // fiat text keep whatever they showed before.
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.activity.getFromData().getTokenInfoJoinSplTokenRates();
        if (tokenInfoJoinSplTokenRates != null) {
            PNBridgeActivity pNBridgeActivity = this.activity;
            EditText editText = ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).etAmount;
            String textOrDefault = EditTextExtensionsKt.getTextOrDefault(editText, "");
            // A lone dot is rewritten to "0." and the cursor is moved to the end. setText fires
            // this watcher again with "0.", which parses as zero and takes the normal path.
            if (".".equals(textOrDefault)) {
                ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).etAmount.setText("0.");
                ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).etAmount.setSelection(((ActivityBridgeBinding) pNBridgeActivity.getBinding()).etAmount.getText().length());
            } else {
                // An empty field hides the error label with INVISIBLE, which keeps its layout
                // space, and shows a zero fiat value with the currency symbol.
                if (textOrDefault.length() > 0) {
                    // The text is parsed as a double and turned into a BigDecimal through its
                    // string form. It is then compared with the balance that
                    // ConvertUtils.toScaledDecimal derives from the token's amount and decimals.
                    // Only a strictly larger entry shows the error label.
                    if (new BigDecimal(String.valueOf(Double.parseDouble(textOrDefault))).compareTo(ConvertUtils.toScaledDecimal(tokenInfoJoinSplTokenRates.getTokenInfo().getAmount(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals())) > 0) {
                        ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).tvUIAmountError.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).tvUIAmountError.setVisibility(View.INVISIBLE);
                    }
                    Double rate = tokenInfoJoinSplTokenRates.getRate();
                    // A missing rate counts as 0, so the label shows zero rather than failing. For
                    // example, 2.5 tokens at a rate of 1.2 give 3.0, which is then formatted
                    // behind "≈" and the fiat symbol with 3 as the last argument.
                    double parseDouble = (rate != null ? rate.doubleValue() : 0.0d) * Double.parseDouble(textOrDefault);
                    TextView textView = ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).tvFromTokenUsd;
                    DecimalFormat decimalFormat = TokenAmountFormatter2.decimalFormat;
                    textView.setText(TokenAmountFormatter2.formatDouble(parseDouble, "≈" + ParticleNetwork.INSTANCE.getFiatCoin().getSymbol(), "", 3));
                } else {
                    ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).tvUIAmountError.setVisibility(View.INVISIBLE);
                    ((ActivityBridgeBinding) pNBridgeActivity.getBinding()).tvFromTokenUsd.setText("≈" + ParticleNetwork.INSTANCE.getFiatCoin().getSymbol() + "0 ");
                }
                // Any real change to the amount, including clearing it, runs these resets, so the
                // send state and destination figures never outlive the amount they were built for.
                pNBridgeActivity.hideSendButton();
                pNBridgeActivity.setPendingTransaction(null);
                // The destination amounts are emptied in place and the same object is handed back
                // through setToData. Nothing is reset when no destination data exists.
                BridgeData bridgeData = pNBridgeActivity.getToData();
                if (bridgeData != null) {
                    bridgeData.setUiAmount("");
                    bridgeData.setUiAmountUsd("");
                    pNBridgeActivity.setToData(bridgeData);
                }
            }
        }
    }
}
