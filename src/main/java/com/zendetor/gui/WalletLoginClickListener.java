/*
 * Click handler bound to an AddWalletFragment that opens PrivateKeyLoginActivity through the
 * fragment's activity-result launcher. When ManageWalletActivity reports that editing is allowed,
 * the intent is built with no chain type. Otherwise EVM or SOL is chosen by whether the current
 * chain is an EVM chain. Invoking this before the fragment's launcher field is set throws an
 * uninitialized-property exception naming launcherResult, and requireActivity throws if the
 * fragment is detached.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class WalletLoginClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletFragment this$0;

    public WalletLoginClickListener(AddWalletFragment this$0) {
        super(1);
        this.this$0 = this$0;
    }

    @Override
    public final Unit invoke(Object var1) {
        // The argument is cast to View, so a non-View argument throws ClassCastException before
        // the null check runs.
        Intrinsics.checkNotNullParameter((View)var1, "it");
        Intent intent;
        if (ManageWalletActivity.Companion.getCanEdit()) {
            intent = PrivateKeyLoginActivity.Companion.newIntent(this.this$0.requireActivity());
            ActivityResultLauncher launcher = this.this$0.launcher;
            if (launcher == null) {
                // The launcher must be registered before clicks arrive; a null launcher throws
                // here instead of launching.
                Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
                throw null;
            }
            launcher.launch(intent);
        } else {
            // Any chain that is not EVM is passed as SOL.
            boolean res = ParticleNetwork.INSTANCE.getChainInfo().isEvmChain();
            if (res) {
                intent = PrivateKeyLoginActivity.Companion.newIntent(this.this$0.requireActivity(), SupportChainType.EVM);
                ActivityResultLauncher launcher = this.this$0.launcher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
                    throw null;
                }
                launcher.launch(intent);
            } else {
                intent = PrivateKeyLoginActivity.Companion.newIntent(this.this$0.requireActivity(), SupportChainType.SOL);
                ActivityResultLauncher launcher = this.this$0.launcher;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
                    throw null;
                }
                launcher.launch(intent);
            }
        }

        return Unit.INSTANCE;
    }
}
