/*
 * Click handler for the EVM send screen that passes the clicked view's event on to the fragment's
 * static validateAndSend routine.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class EvmSendClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public EvmSendClickListener(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument is cast to View first, so anything other than a view throws
        // ClassCastException, and null fails the named check.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Validation and sending are left entirely to the fragment; this handler adds no checks of
        // its own.
        WalletEvmSendFragment.validateAndSend(this.fragment);
        return Unit.INSTANCE;
    }
}
