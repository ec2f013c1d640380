/*
 * Text watcher for the private-key login screen that ignores the before and during callbacks and,
 * after every edit, asks the activity to recompute its login button state, so the button follows
 * the current input.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;

public final class PrivateKeyTextWatcher implements TextWatcher {
    public final PrivateKeyLoginActivity activity;

    public PrivateKeyTextWatcher(PrivateKeyLoginActivity privateKeyLoginActivity) {
        this.activity = privateKeyLoginActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        this.activity.initLoginBtnStatus();
    }
}
