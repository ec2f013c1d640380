/*
 * Fills the EVM send screen's address field from the fragment's recent address when invoked with a
 * view. It then moves the caret to the end and hides the recent-address hint.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SendAddressFillHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public SendAddressFillHandler(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View; it is only checked, not otherwise used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletEvmSendFragment walletEvmSendFragment = this.fragment;
        String str = null;
        // When no recent address is available, str stays null and setText(null) empties the field.
        RecentAddress recentAddress = walletEvmSendFragment.getFeeHelper();
        if (recentAddress != null) {
            str = recentAddress.address;
        }
        ((SendEvmBinding) walletEvmSendFragment.getBinding()).etAddress.setText(str);
        EditText etAddress = ((SendEvmBinding) this.fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        // The caret goes after the inserted text. The hint is then set INVISIBLE, not GONE, so it
        // keeps its layout space.
        etAddress.setSelection(etAddress.length());
        ((SendEvmBinding) this.fragment.getBinding()).tvRecent.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
