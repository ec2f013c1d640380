/*
 * Routes focus changes from views on the address edit screen to one of two static handlers on
 * NewOrEditAddressActivity, passing the activity, the view and the new focus state.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity;

public final class AddressFocusListener implements View.OnFocusChangeListener {
    public final NewOrEditAddressActivity activity;
    public final int kind;

    public AddressFocusListener(NewOrEditAddressActivity newOrEditAddressActivity, int kind) {
        this.kind = kind;
        this.activity = newOrEditAddressActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        NewOrEditAddressActivity newOrEditAddressActivity = this.activity;
        // A kind of 0 selects the name handler; every other value, not just 1, falls to the
        // address handler.
        switch (this.kind) {
            case 0:
                NewOrEditAddressActivity.onNameFocusChanged(newOrEditAddressActivity, view, z);
                return;
            default:
                NewOrEditAddressActivity.onAddressFocusChanged(newOrEditAddressActivity, view, z);
                return;
        }
    }
}
