/*
 * Makes every text edit in the address form ask NewOrEditAddressActivity to recompute its confirm
 * state; only the after-change callback does any work.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity;

public final class AddressTextWatcher3 implements TextWatcher {
    public final NewOrEditAddressActivity activity;

    public AddressTextWatcher3(final NewOrEditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        NewOrEditAddressActivity newOrEditAddressActivity = this.activity;
        // Runs once per edit, after the Editable already holds the new text, and passes the same
        // false argument on every call.
        newOrEditAddressActivity.updateConfirmState(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
