/*
 * Click handler on the NFT send screen that reads the typed recipient address and opens a
 * NewAddressDialog prefilled with it. The dialog reports back through an NftSendCallback bound to
 * the same fragment, and it is hosted by that fragment's child fragment manager.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftSendAddressClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailSendFragment fragment;

    public NftSendAddressClick(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AppCompatEditText etAddress = ((NftSendBinding) fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        // An empty field yields "", which is still passed on to the dialog.
        String textOrDefault = EditTextExtensionsKt.getTextOrDefault(etAddress, "");
        Intrinsics.checkNotNullParameter(textOrDefault, "address");
        NewAddressDialog newAddressDialog = new NewAddressDialog();
        Bundle bundle = new Bundle();
        // The address is stored under the "address" key of the dialog's arguments bundle, which
        // survives fragment recreation.
        bundle.putString("address", textOrDefault);
        newAddressDialog.setArguments(bundle);
        newAddressDialog.setListener(new NftSendCallback(fragment));
        // The dialog is shown with an empty tag.
        newAddressDialog.show(fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
