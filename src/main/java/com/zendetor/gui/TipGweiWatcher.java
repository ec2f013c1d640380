/*
 * Text watcher for the priority tip gwei field of the gas fee screen. Every edit switches to
 * customize mode. On chains that support EIP-1559, it parses the value, shows an error when the
 * value is below the low priority fee or above the medium one, updates the save button and
 * refreshes the tip fee text.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;
public final class TipGweiWatcher implements TextWatcher {
    public final GasFeeViewModel fragment;

    public TipGweiWatcher(GasFeeViewModel gasFeeViewModel) {
        this.fragment = gasFeeViewModel;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        this.fragment.selectCustomizeMode();
        // On chains without EIP-1559, the field is not validated and only customize mode is set.
        if (ParticleNetwork.INSTANCE.getChainInfo().isEIP1559Supported()) {
            EditText etTipGwei = this.fragment.getBinding().etTipGwei;
            Intrinsics.checkNotNullExpressionValue(etTipGwei, "etTipGwei");
            double parseDouble;
            try {
                // Unparsable text counts as 0.0; for example, "." parses to 0.0 and shows the
                // minimum error whenever the low priority fee is above zero, such as 1.5.
                parseDouble = Double.parseDouble(EditTextExtensionsKt.getTextOrDefault(etTipGwei, "0"));
            } catch (NumberFormatException e) {
                parseDouble = 0.0d;
            }
            if (parseDouble < this.fragment.getLowPriorityFee()) {
                this.fragment.getBinding().tvTipNormalError.setText(this.fragment.getContext().getString(R.string.pn_tip_normal_error_min));
                this.fragment.getBinding().tvTipNormalError.setVisibility(View.VISIBLE);
                this.fragment.setHasTipError(true);
            } else if (parseDouble > this.fragment.getMediumPriorityFeeDouble()) {
                this.fragment.getBinding().tvTipNormalError.setText(this.fragment.getContext().getString(R.string.pn_tip_normal_error_max));
                this.fragment.getBinding().tvTipNormalError.setVisibility(View.VISIBLE);
                // Above the maximum is only a warning, so saving stays allowed.
                this.fragment.setHasTipError(false);
            } else {
                this.fragment.getBinding().tvTipNormalError.setVisibility(View.INVISIBLE);
                this.fragment.setHasTipError(false);
            }
            // Called after setHasTipError, so the button sees the result of this edit.
            this.fragment.updateSaveButtonState();
            if (parseDouble < 0.0d) {
                // A negative value is reset to "0" in the field, after the checks above have
                // already run on the negative number.
                this.fragment.getBinding().etTipGwei.setText("0");
            }
            // The tip fee text is refreshed last, after any reset to "0".
            this.fragment.updateTipFeeText();
        }
    }
}
