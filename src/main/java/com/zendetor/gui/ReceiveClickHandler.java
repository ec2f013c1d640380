/*
 * Click handler on the EVM token detail screen. It opens a receive dialog for the fragment's token
 * address. The address is wrapped in ReceiveData and passed to the dialog in its argument bundle.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.receive.ReceiveData;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ReceiveClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Held for the listener's whole life; requireActivity below throws if the fragment is no
     * longer attached.
     */
    public final WalletTokenDetailEvmFragment fragment;

    public ReceiveClickHandler(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(1);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The dialog is shown in the activity's fragment manager, not the fragment's child
        // manager.
        FragmentManager supportFragmentManager = this.fragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // tokenAddress must be set before any click; a null value throws further down.
        String str = this.fragment.tokenAddress;
        if (str != null) {
            ReceiveData receiveData = new ReceiveData(str);
            ReceiveFragment walletFragment = new ReceiveFragment();
            Bundle bundle = new Bundle();
            // The dialog reads its data back from the arguments under this key, so the key string
            // must match on both sides.
            bundle.putParcelable("DATA_KEY", receiveData);
            walletFragment.setArguments(bundle);
            // The fixed tag lets the dialog be found through the manager.
            walletFragment.show(supportFragmentManager, "javaClass");
            return Unit.INSTANCE;
        }
        // Reached only when tokenAddress is null.
        Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
        throw null;
    }
}
