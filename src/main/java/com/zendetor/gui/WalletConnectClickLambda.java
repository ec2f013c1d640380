/*
 * Click handler for adding a wallet: it creates a WalletConnectTabFragment, gives it a connect
 * callback built from the new dialog and the AddWalletChooseFragment owner, and shows it in the
 * owner's child fragment manager.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class WalletConnectClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletChooseFragment owner;

    public WalletConnectClickLambda(AddWalletChooseFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object obj) {
        View it = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        WalletConnectTabFragment fragment = new WalletConnectTabFragment();
        // The callback is set before show, so it is already in place when the dialog can report a
        // connection.
        fragment.setConnectCallback(new WalletConnectCallback6(fragment, owner));
        fragment.show(owner.getChildFragmentManager(), "javaClass");
        return Unit.INSTANCE;
    }
}
