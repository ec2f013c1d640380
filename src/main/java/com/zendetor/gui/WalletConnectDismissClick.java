/*
 * Click handler that dismisses the WalletConnectTabFragment it was created with.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class WalletConnectDismissClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletConnectTabFragment $fragment;

    public WalletConnectDismissClick(WalletConnectTabFragment walletConnectTabFragment) {
        super(1);
        this.$fragment = walletConnectTabFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View, or this throws before the dismiss runs.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$fragment.dismiss();
        return Unit.INSTANCE;
    }
}
