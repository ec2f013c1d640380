/*
 * Text watcher that asks the private key login activity to recompute its login button state after
 * each edit. Only afterTextChanged acts, and the other two callbacks do nothing, so the activity
 * is told once per change.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;

public final class PrivateKeyTextWatcher2 implements TextWatcher {
    public final PrivateKeyLoginActivity activity;

    public PrivateKeyTextWatcher2(PrivateKeyLoginActivity privateKeyLoginActivity) {
        this.activity = privateKeyLoginActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.activity.initLoginBtnStatus();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }
}
