/*
 * Click handler that dismisses the WalletConnect QR dialog fragment. It takes the clicked view as
 * Object and returns Unit, as a Kotlin one-argument function requires.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class WalletConnectQRClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletConnectQRFragment fragment;

    public WalletConnectQRClickListener(WalletConnectQRFragment walletConnectQRFragment) {
        super(1);
        this.fragment = walletConnectQRFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // Casting to View throws ClassCastException for any other argument; a null view is
        // rejected by the check.
        NullChecks.checkNotNullParameter((View) obj, "it");
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
