/*
 * Click handler on a token detail screen that starts the swap activity. The fragment's token
 * address is the only non-empty value in the SwapConfig it passes. The fragment's tokenAddress
 * must be set before any click.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.swap.SwapConfig;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SwapNavigationClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailSolFragment fragment;

    public SwapNavigationClick(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.fragment = walletTokenDetailSolFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null or non-View argument fails here, before anything is read from the fragment.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Fragment fragment = this.fragment;
        // Reading the static field forces the activity class to be initialized.
        int initTrigger = SwapActivity.classInitTrigger;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String str = this.fragment.tokenAddress;
        if (str == null) {
            // A null tokenAddress throws UninitializedPropertyAccessException naming
            // "tokenAddress", so no activity is started.
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        // SwapIntents builds the intent from the fragment's context; the other two SwapConfig
        // values are empty strings.
        fragment.startActivity(SwapIntents.createSwapIntent(requireContext, new SwapConfig(str, "", "")));
        return Unit.INSTANCE;
    }
}
