/*
 * Opens the token picker from the swap screen through the activity's result launcher, passing the
 * address of the current from-token, or an empty string when there is none.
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
import kotlin.Unit;
import kotlin.Lazy;
public final class TokenChoiceClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public TokenChoiceClickHandler(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // activityLauncher is late-initialized; a click before it is set skips to the
        // UninitializedPropertyAccessException at the end.
        ActivityResultLauncher launcherResult = this.activity.activityLauncher;
        String str = "";
        if (launcherResult != null) {
            int marker = WalletChoiceTokensActivity.DEFAULT_POSITION;
            // The intent is built with the context held by ParticleNetwork, not with the activity
            // itself.
            Context context = ParticleNetwork.INSTANCE.getContext();
            SwapTokenInfo swapTokenInfo = this.activity.getViewModel().fromToken;
            String address;
            // A missing from-token and a null address both leave the empty string in place.
            if (swapTokenInfo != null && (address = swapTokenInfo.address) != null) {
                str = address;
            }
            launcherResult.launch(WalletChoiceTokensIntents.createIntent(context, true, str, 16));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
