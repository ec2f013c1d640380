/*
 * Click callback for the NFT send screen that opens the address book activity for a result. It
 * takes the fragment's result launcher, builds an intent for AddressBookActivity with a boolean
 * extra set to true, and launches it, so the result arrives through that launcher's registered
 * callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class AddressBookOpenListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SolWalletNftDetailSendFragment fragment;

    public AddressBookOpenListener(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher resultLauncher = this.fragment.resultLauncher;
        // The launcher must be assigned before the first click. If it is null, Kotlin's
        // uninitialized-property exception is thrown under the name launcherResult.
        if (resultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intent intent = new Intent(requireActivity, AddressBookActivity.class);
        // The extra's key is whatever RouterPath.AddressBook.toString() yields, so the reading
        // side must build its key the same way.
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        resultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
