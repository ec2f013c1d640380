/*
 * Click callback on the swap screen that opens the token choice screen through the activity's
 * result launcher. It passes the address of the current to-token, or an empty string when none is
 * set. The intent is built from the network's global context rather than from the activity.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
public final class SwapTokenChoiceClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public SwapTokenChoiceClickHandler(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String address;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher activityResultLauncher = this.activity.activityLauncher;
        // The launcher is a late-initialized property; using it before the activity assigns it
        // throws UninitializedPropertyAccessException naming launcherResult.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        int i10 = WalletChoiceTokensActivity.DEFAULT_POSITION;
        Context context = ParticleNetwork.INSTANCE.getContext();
        SwapTokenInfo tokenInfo2 = this.activity.getViewModel().getToToken();
        // A missing to-token and a token with a null address both give "".
        if (tokenInfo2 == null || (address = tokenInfo2.address) == null) {
            address = "";
        }
        activityResultLauncher.launch(WalletChoiceTokensIntents.createIntent(context, false, address, 16));
        return Unit.INSTANCE;
    }
}
