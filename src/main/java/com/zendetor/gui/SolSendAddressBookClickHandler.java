/*
 * Click handler on the Solana send screen that opens the address book for a result through the
 * fragment's launcher, so the result is delivered to that launcher's callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SolSendAddressBookClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSolSendFragment fragment;

    public SolSendAddressBookClickHandler(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The launcher must be registered before any click; if it is null, an
        // uninitialized-property error is thrown.
        ActivityResultLauncher activityResultLauncher = this.fragment.activityResultLauncher;
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        int i = AddressBookActivity.DEFAULT_FLAG;
        // requireActivity throws if the fragment is detached when the click happens.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intent intent = new Intent(requireActivity, AddressBookActivity.class);
        // The extra is keyed by the router path's string form and set to true.
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
