/*
 * A click handler that opens AddCustomTokenActivity through the search activity's result launcher,
 * so the outcome goes back to whatever callback that launcher was registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddCustomTokenClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSearchTokensActivity activity;

    public AddCustomTokenClickListener(WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View; a null or a value of another type fails here,
        // before anything is launched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher activityResultLauncher = this.activity.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(new Intent(this.activity, (Class<?>) AddCustomTokenActivity.class));
            return Unit.INSTANCE;
        }
        // A null launcher means the lateinit property was never set; this call always throws, so
        // the throw on the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
