/*
 * Text watcher for the token choice search box. After each edit it trims the query, shows the
 * clear button only when the query is non-empty, and reloads the token list with that query.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import android.view.View;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.text.StringsKt;

public final class TokenSearchWatcher implements TextWatcher {
    public final WalletChoiceTokensActivity activity;

    public TokenSearchWatcher(WalletChoiceTokensActivity walletChoiceTokensActivity) {
        this.activity = walletChoiceTokensActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads the field through the binding rather than the Editable argument and trims it, so
        // input of only spaces counts as empty; for example, "  eth " becomes "eth".
        String search = StringsKt.trim(String.valueOf(((WalletChoiceTokensBinding) this.activity.getBinding()).etSearch.getText())).toString();
        if (TextUtils.isEmpty(search)) {
            ((WalletChoiceTokensBinding) this.activity.getBinding()).btnClear.setVisibility(View.INVISIBLE);
        } else {
            ((WalletChoiceTokensBinding) this.activity.getBinding()).btnClear.setVisibility(View.VISIBLE);
        }
        this.activity.loadTokens(search);
    }
}
