/*
 * Click callback on the add-wallet chooser. It starts a connection to a preset MobileWCWallet
 * entry from the companion by passing the owner fragment to the static
 * AddWalletChooseFragment.connectWallet.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class BitgetWalletClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletChooseFragment owner;

    public BitgetWalletClickListener(AddWalletChooseFragment addWalletChooseFragment) {
        super(1);
        this.owner = addWalletChooseFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The clicked view is only null-checked; it plays no part in which wallet is connected.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AddWalletChooseFragment.connectWallet(this.owner, MobileWCWallet.Companion.getBitget());
        return Unit.INSTANCE;
    }
}
