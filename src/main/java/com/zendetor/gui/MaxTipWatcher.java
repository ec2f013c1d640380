/*
 * Text watcher for the max-tip gwei field of the gas fee screen. Every edit switches the screen to
 * customize mode, checks the typed value against the low and medium max fees read from the view
 * model, and then refreshes the error text, the save button and the max fee text.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
public final class MaxTipWatcher implements TextWatcher {
    public final GasFeeViewModel fragment;

    public MaxTipWatcher(GasFeeViewModel gasFeeViewModel) {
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
        EditText etMaxTipGwei = this.fragment.getBinding().etMaxTipGwei;
        Intrinsics.checkNotNullExpressionValue(etMaxTipGwei, "etMaxTipGwei");
        double parseDouble;
        try {
            // Text that cannot be parsed counts as 0.0, so stray input shows the below-minimum
            // message instead of throwing.
            parseDouble = Double.parseDouble(EditTextExtensionsKt.getTextOrDefault(etMaxTipGwei, "0"));
        } catch (NumberFormatException e) {
            parseDouble = 0.0d;
        }
        // Only the below-minimum case sets the error flag; the above-medium case shows its message
        // but leaves the flag false, so saving stays possible.
        if (parseDouble < this.fragment.getLowMaxFee()) {
            this.fragment.getBinding().tvTipMaxError.setText(this.fragment.getContext().getString(R.string.pn_tip_max_error_min));
            this.fragment.getBinding().tvTipMaxError.setVisibility(View.VISIBLE);
            this.fragment.setHasMaxTipError(true);
        } else if (parseDouble > this.fragment.getMediumMaxFeeDouble()) {
            this.fragment.getBinding().tvTipMaxError.setText(this.fragment.getContext().getString(R.string.pn_tip_max_error_max));
            this.fragment.getBinding().tvTipMaxError.setVisibility(View.VISIBLE);
            this.fragment.setHasMaxTipError(false);
        } else {
            this.fragment.getBinding().tvTipMaxError.setVisibility(View.INVISIBLE);
            this.fragment.setHasMaxTipError(false);
        }
        // Runs after the flag is set, so the save button reflects this edit.
        this.fragment.updateSaveButtonState();
        if (parseDouble < 0.0d) {
            // A negative value is replaced by "0" in the field, after the checks above have
            // already run on the negative number.
            this.fragment.getBinding().etMaxTipGwei.setText("0");
        }
        this.fragment.updateMaxFeeText();
    }
}
