/*
 * Watches the token search field. After every edit, it trims the text and shows the clear icon
 * only when some text remains. It then passes the trimmed query, possibly empty, to the activity's
 * searchTokens.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import android.view.View;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import com.zendetor.core.StringUtils;

public final class TokenSearchTextWatcher implements TextWatcher {
    public TokenSearchTextWatcher(WalletSearchTokensActivity walletSearchTokensActivity) {
        this.activity = walletSearchTokensActivity;
    }

    public final WalletSearchTokensActivity activity;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String obj = StringUtils.trim(String.valueOf(((TokenListBindingBase) this.activity.getBinding()).etSearch.getText())).toString();
        // INVISIBLE keeps the clear icon's space in the layout, so the field does not shift when
        // the icon appears.
        if (TextUtils.isEmpty(obj)) {
            ((TokenListBindingBase) this.activity.getBinding()).ivClear.setVisibility(View.INVISIBLE);
        } else {
            ((TokenListBindingBase) this.activity.getBinding()).ivClear.setVisibility(View.VISIBLE);
        }
        // The search runs on every change, including when the field has just been cleared.
        this.activity.searchTokens(obj);
    }
}
