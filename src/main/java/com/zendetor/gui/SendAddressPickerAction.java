/*
 * Click handler on the EVM send screen. It opens a new-address dialog seeded with whatever is
 * typed in the address field. The dialog gets the text in its arguments and reports back through
 * SendFragmentCallback, which wraps the same fragment.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SendAddressPickerAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public SendAddressPickerAction(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseBindingFragment baseBindingFragment = this.fragment;
        // The fragment's binding must be a SendEvmBinding; any other type throws
        // ClassCastException.
        EditText appCompatEditText = ((SendEvmBinding) baseBindingFragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etAddress");
        // Read with "" as the default, so the dialog gets a non-null string.
        final String textOrDefault = EditTextExtensionsKt.getTextOrDefault(appCompatEditText, "");
        Intrinsics.checkNotNullParameter(textOrDefault, "address");
        NewAddressDialog newAddressDialog = new NewAddressDialog();
        Bundle bundle = new Bundle();
        // Stored under "address" for the dialog to read back.
        bundle.putString("address", textOrDefault);
        newAddressDialog.setArguments(bundle);
        // The listener is set on the instance and not in the bundle.
        newAddressDialog.setListener(new SendFragmentCallback(this.fragment));
        // The child fragment manager ties the dialog to this fragment's lifetime; the empty tag
        // means it is not looked up by tag.
        newAddressDialog.show(this.fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
