/*
 * Click handler on the add-wallet choice fragment that starts a wallet connection with one fixed
 * wallet entry taken from MobileWCWallet.Companion.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class WalletConnectClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletChooseFragment host;

    public WalletConnectClickListener(AddWalletChooseFragment addWalletChooseFragment) {
        super(1);
        this.host = addWalletChooseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The clicked view only passes the null check; the wallet choice is hard-wired here, not
        // read from the view.
        AddWalletChooseFragment.connectWallet(this.host, MobileWCWallet.Companion.getImToken());
        return Unit.INSTANCE;
    }
}
