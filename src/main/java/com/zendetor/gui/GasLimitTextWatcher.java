/*
 * Watches a gas-limit field and, after each edit, compares the typed number with the controller's
 * gas limit and shows or hides the error text. It then stores the error flag, refreshes the save
 * button and the tip and max-fee texts, and switches the controller to customize mode. The
 * controller's binding must be available whenever the text changes.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class GasLimitTextWatcher implements TextWatcher {
    public final EditText editText;
    public final GasFeeViewModel feeController;

    public GasLimitTextWatcher(EditText editText, GasFeeViewModel feeController) {
        this.editText = editText;
        this.feeController = feeController;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean gasLimitInvalid;
        Intrinsics.checkNotNull(editText);
        double parseDouble;
        try {
            // "0" is passed as the fallback text to getTextOrDefault.
            parseDouble = Double.parseDouble(EditTextExtensionsKt.getTextOrDefault(editText, "0"));
        } catch (NumberFormatException e) {
            // Partial input such as "-" or "." also counts as "0".
            parseDouble = 0.0d;
        }
        // Example: with a gas limit of 21000, typing 20000 shows the error and sets the flag,
        // while 21000 or more hides the error.
        if (parseDouble < feeController.getGasLimit()) {
            // The limit is cast to int, so a limit of 21000.9 is shown as 21000.
            String string = editText.getContext().getString(R.string.pn_gas_limit_error, String.valueOf((int) feeController.getGasLimit()));
            feeController.getBinding().tvGasLimitError.setText(string);
            feeController.getBinding().tvGasLimitError.setVisibility(View.VISIBLE);
            gasLimitInvalid = true;
        } else {
            // INVISIBLE rather than GONE keeps the error row's space, so the layout does not shift
            // as the error comes and goes.
            feeController.getBinding().tvGasLimitError.setVisibility(View.INVISIBLE);
            gasLimitInvalid = false;
        }
        feeController.setHasLimitError(gasLimitInvalid);
        feeController.updateSaveButtonState();
        feeController.updateTipFeeText();
        feeController.updateMaxFeeText();
        // A negative value such as -5 is replaced with "0" in etLimit, and that setText fires any
        // text watchers on that field again.
        if (parseDouble < 0.0d) {
            feeController.getBinding().etLimit.setText("0");
        }
        // Runs on every change, whether the value is valid or not.
        feeController.selectCustomizeMode();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
