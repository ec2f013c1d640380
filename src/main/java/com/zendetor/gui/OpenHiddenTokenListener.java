/*
 * A one-argument click callback for the token-search activity. It opens the hidden-token screen
 * with a plain explicit intent and no extras. The clicked view is only checked for being non-null.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class OpenHiddenTokenListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSearchTokensActivity activity;

    public OpenHiddenTokenListener(
            WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View, or the cast or check throws.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int i = HiddenTokenActivity.NONE;
        WalletSearchTokensActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        // The explicit intent targets HiddenTokenActivity with no extras, and it is started from
        // the held activity so no new-task flag is needed.
        Intent intent = new Intent(activity, HiddenTokenActivity.class);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
