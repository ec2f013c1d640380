/*
 * Click callback for the SOL send screen that opens a NewAddressDialog prefilled with whatever is
 * typed in the address field. On invoke it reads etAddress from the fragment's binding, falling
 * back to "" when there is no text. It passes that value under the "address" argument key,
 * attaches a HideViewCallback bound to the same fragment as the dialog's listener, and shows the
 * dialog.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class AddressPickerClickListener
extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSolSendFragment fragment;

    public AddressPickerClickListener(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override
    public final Unit invoke(Object object) {
        // The clicked view is cast only to pass the non-null check; nothing else reads it.
        Intrinsics.checkNotNullParameter((View) object, "it");
        AppCompatEditText etAddress = ((WalletSolSendBinding) this.fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        String address = EditTextExtensionsKt.getTextOrDefault(etAddress, "");
        Intrinsics.checkNotNullParameter(address, "address");
        NewAddressDialog newAddressDialog = new NewAddressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("address", address);
        newAddressDialog.setArguments(bundle);
        newAddressDialog.setListener(new HideViewCallback(this.fragment));
        // The child fragment manager scopes the dialog to this fragment rather than to its
        // activity; the dialog is shown with an empty tag.
        newAddressDialog.show(this.fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
