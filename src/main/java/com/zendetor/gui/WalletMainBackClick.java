/*
 * Click callback that finishes the activity hosting WalletMainFragment; the clicked view is only
 * null-checked. requireActivity throws IllegalStateException if the fragment is no longer attached
 * when the click arrives.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class WalletMainBackClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletMainFragment fragment;

    public WalletMainBackClick(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
