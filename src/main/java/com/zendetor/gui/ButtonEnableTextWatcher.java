/*
 * Keeps the confirm card on the wallet rename screen enabled only while the name field holds a
 * non-blank value, checking again after every edit and dimming the card while it is off.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ButtonEnableTextWatcher implements TextWatcher {
    public final ChangeWalletNameFragment host;

    public ButtonEnableTextWatcher(ChangeWalletNameFragment changeWalletNameFragment) {
        this.host = changeWalletNameFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Reads the field through the host's binding rather than from the passed Editable, so the
        // check looks at the current etWalletName content.
        Editable text = ((ChangeWalletNameBinding) this.host.getBinding()).etWalletName.getText();
        Intrinsics.checkNotNull(text);
        // Trimming first means a name made only of spaces, such as "   ", counts as empty and
        // disables the card.
        boolean z = StringsKt.trim(text).length() > 0;
        ((ChangeWalletNameBinding) this.host.getBinding()).mcvConfirm.setEnabled(z);
        if (z) {
            ((ChangeWalletNameBinding) this.host.getBinding()).mcvConfirm.setAlpha(1.0f);
        } else {
            ((ChangeWalletNameBinding) this.host.getBinding()).mcvConfirm.setAlpha(0.4f);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
