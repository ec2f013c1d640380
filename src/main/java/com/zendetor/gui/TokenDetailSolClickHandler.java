/*
 * Opens the token options dialog for the token shown on the Sol token detail screen, giving it the
 * token address in its arguments and a TokenDetailRefresher bound to this fragment as its
 * listener.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenDetailSolClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailSolFragment fragment;

    public TokenDetailSolClickHandler(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.fragment = walletTokenDetailSolFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String str = this.fragment.tokenAddress;
        // tokenAddress is late-initialized, so a click before it is assigned throws
        // UninitializedPropertyAccessException instead of opening the dialog.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        TokenOptionsDialogFragment cardEvmOptionsDialogFragment = new TokenOptionsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tokenAddress", str);
        cardEvmOptionsDialogFragment.setArguments(bundle);
        cardEvmOptionsDialogFragment.setListener(new TokenDetailRefresher(this.fragment));
        // The dialog goes into the activity's fragment manager with an empty tag, and each click
        // builds and shows a new instance.
        cardEvmOptionsDialogFragment.show(this.fragment.requireActivity().getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
