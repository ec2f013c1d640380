/*
 * Opens the settings activity from the wallet main fragment. It runs as a one-argument Kotlin
 * function that receives the clicked view and returns Unit.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class OpenSettingClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final WalletMainFragment fragment;

    public OpenSettingClickListener(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Unit invoke(Object it) {
        // The argument is cast to View before the null check, so a non-View argument fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.fragment.startActivity(new Intent(this.fragment.requireActivity(), (Class<?>) SettingActivity.class));
        return Unit.INSTANCE;
    }
}
