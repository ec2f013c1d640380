/*
 * Click handler in WalletSolSendFragment that opens the token chooser through the fragment's
 * activityResultLauncher, so the chosen token comes back to that fragment's result callback.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SolTokenChoiceClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSolSendFragment $fragment;

    public SolTokenChoiceClick(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.$fragment = walletSolSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher activityResultLauncher = this.$fragment.activityResultLauncher;
        // If the launcher was never assigned, the uninitialized-property exception names
        // launcherResult and nothing is launched.
        if (activityResultLauncher != null) {
            int defaultFlags = WalletChoiceTokensActivity.DEFAULT_POSITION;
            // The intent is built with the context held by ParticleNetwork rather than the
            // fragment's own, and the remaining arguments go straight to
            // WalletChoiceTokensIntents.
            activityResultLauncher.launch(WalletChoiceTokensIntents.createIntent(ParticleNetwork.INSTANCE.getContext(), false, null, 28));
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
    }
}
