/*
 * Callback for a View on the add-wallet chooser that starts a connection through
 * AddWalletChooseFragment.Companion.connectWallet, using the fixed wallet entry that
 * MobileWCWallet.Companion supplies.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class MetaMaskConnectLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AddWalletChooseFragment fragment;

    public MetaMaskConnectLambda(AddWalletChooseFragment walletConnectFragment) {
        super(1);
        this.fragment = walletConnectFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The View is only checked for null, and the cast throws ClassCastException for any other
        // type.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AddWalletChooseFragment.Companion.connectWallet(fragment, MobileWCWallet.Companion.getMetaMask());
        return Unit.INSTANCE;
    }
}
