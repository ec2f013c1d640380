/*
 * Click callback for the EVM send screen that opens the address book and waits for its result.
 * When invoked with the clicked view, it reads the fragment's resultLauncher, builds an intent for
 * AddressBookActivity carrying a true boolean extra keyed by the AddressBook route, and launches
 * it. Any result comes back through the callback registered with that launcher.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class AddressBookLauncherClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletEvmSendFragment fragment;

    public AddressBookLauncherClick(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View; a null or non-View argument throws before anything
        // is launched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletEvmSendFragment walletEvmSendFragment = this.fragment;
        ActivityResultLauncher launcherResult = walletEvmSendFragment.resultLauncher;
        // resultLauncher must be assigned before any click; if it is still null this throws
        // UninitializedPropertyAccessException naming launcherResult, and the throw null line is
        // never reached.
        if (launcherResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        FragmentActivity requireActivity = walletEvmSendFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intent intent = new Intent(requireActivity, AddressBookActivity.class);
        RouterPath routerPath = RouterPath.AddressBook;
        // The extra key is the route's toString() value, so the receiving activity must read that
        // same key.
        intent.putExtra(routerPath.toString(), true);
        launcherResult.launch(intent);
        return Unit.INSTANCE;
    }
}
