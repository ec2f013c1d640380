/*
 * Click handler for the EVM token detail screen that opens a token options dialog for the
 * fragment's token address. The dialog gets a TokenDetailRefresher2 bound to the fragment as its
 * listener.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenDetailClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenDetailEvmFragment fragment;

    public TokenDetailClickListener(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(1);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String str = this.fragment.tokenAddress;
        // A null address means the property was never set, so an
        // UninitializedPropertyAccessException is thrown and the dialog is never shown.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        TokenOptionsDialogFragment dialog = new TokenOptionsDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog receives the address through its arguments under the key tokenAddress.
        bundle.putString("tokenAddress", str);
        dialog.setArguments(bundle);
        // The listener holds the fragment, so the dialog's callbacks reach this same screen.
        dialog.setListener(new TokenDetailRefresher2(this.fragment));
        // The dialog is shown in the activity's fragment manager with an empty tag;
        // requireActivity throws if the fragment is detached.
        dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
