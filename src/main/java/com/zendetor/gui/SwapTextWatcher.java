/*
 * Forwards each edit of a text field to SwapActivity.onAmountChanged, only after the change has
 * been applied, so the activity reads the final text. The before and during callbacks do nothing.
 * If onAmountChanged edits the same field, afterTextChanged fires again.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.gui.ui.swap.SwapActivity;

public final class SwapTextWatcher implements TextWatcher {
    public final SwapActivity activity;

    public SwapTextWatcher(SwapActivity swapActivity) {
        this.activity = swapActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.onAmountChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
