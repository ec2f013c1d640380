/*
 * Click callback in the EVM send fragment that opens the token chooser through the fragment's
 * activity-result launcher, so the user's choice comes back to that launcher's callback.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SendFragmentClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public SendFragmentClickListener(final WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The launcher must be registered before any click; while it is still null, the call fails
        // with UninitializedPropertyAccessException naming launcherResult.
        ActivityResultLauncher resultLauncher = this.fragment.resultLauncher;
        if (resultLauncher != null) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // click arrives.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            resultLauncher.launch(WalletChoiceTokensIntents.createIntent(requireContext, false, null, 28));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        // Never reached, because the call above always throws.
        throw null;
    }
}
