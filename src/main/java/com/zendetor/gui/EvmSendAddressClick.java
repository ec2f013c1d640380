/*
 * Click handler on the EVM NFT send screen that opens a NewAddressDialog prefilled with whatever
 * is typed in the address field. The current text goes into the dialog's arguments under the key
 * "address", and a NftSendVisibilityHandler bound to the same fragment is set as its listener
 * before the dialog is shown in the child fragment manager.
 */
package com.zendetor.gui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class EvmSendAddressClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public EvmSendAddressClick(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object view) {
        EvmWalletNftDetailSendFragment fragment = this.fragment;
        AppCompatEditText etAddress = ((NftDetailSendBinding) fragment.getBinding()).etAddress;
        String address = EditTextExtensionsKt.getTextOrDefault(etAddress, "");
        NewAddressDialog dialog = new NewAddressDialog();
        final Bundle bundle = new Bundle();
        bundle.putString("address", address);
        // Arguments are set before show so they are in place when the dialog is created.
        dialog.setArguments(bundle);
        dialog.setListener(new NftSendVisibilityHandler(this.fragment));
        dialog.show(this.fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
