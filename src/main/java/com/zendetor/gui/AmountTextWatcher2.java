/*
 * Reacts to edits of the send-amount field by updating the fiat estimate beside it and asking the
 * send fragment to refresh its fee display. Only afterTextChanged does any work.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringExt;

public final class AmountTextWatcher2 implements TextWatcher {
    public final WalletEvmSendFragment fragment;

    public AmountTextWatcher2(WalletEvmSendFragment walletEvmSendFragment) {
        this.fragment = walletEvmSendFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String obj = StringExt.trim(((SendEvmBinding) this.fragment.getBinding()).etSendAmount.getText().toString()).toString();
        // A lone dot is rewritten to "0." with the cursor at the end; if this watcher is attached
        // to etSendAmount, setText calls afterTextChanged again with "0.", which parses as 0.0.
        if (Intrinsics.areEqual(obj, ".")) {
            ((SendEvmBinding) this.fragment.getBinding()).etSendAmount.setText("0.");
            ((SendEvmBinding) this.fragment.getBinding()).etSendAmount.setSelection(((SendEvmBinding) this.fragment.getBinding()).etSendAmount.getText().length());
        } else {
            if (obj.length() > 0) {
                // Throws NumberFormatException on any text Double.parseDouble rejects, for example
                // "1.2.3".
                double parseDouble = Double.parseDouble(obj);
                // The estimate is the amount times getMaxFee(), passed to formatDouble with a "≈"
                // plus fiat-symbol prefix and 3; for amount 2 and getMaxFee() 1.5, the value
                // formatted is 3.0.
                WalletEvmSendFragment walletEvmSendFragment = this.fragment;
                ((SendEvmBinding) walletEvmSendFragment.getBinding()).sendCoinUsd.setText(TokenAmountFormatter2.formatDouble(parseDouble * walletEvmSendFragment.getMaxFee(), "\u2248" + ParticleNetwork.getFiatCoin().getSymbol(), "", 3));
                this.fragment.refreshFeeEstimate();
            } else {
                ((SendEvmBinding) this.fragment.getBinding()).sendCoinUsd.setText("\u2248" + ParticleNetwork.getFiatCoin().getSymbol() + "0 ");
            }
            // Runs for both the empty case and the numeric case, but not for the lone-dot case.
            WalletEvmSendFragment.updateFeeDisplay(this.fragment);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
