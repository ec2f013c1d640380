/*
 * Click handler on the EVM NFT send screen that opens AddressBookActivity through the fragment's
 * activity result launcher, so the screen can receive a result back. The intent carries the
 * boolean true under a key built from RouterPath.AddressBook.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.RuntimeChecks;
import kotlin.Unit;
public final class LaunchAddressBookAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment this$0;

    public LaunchAddressBookAction(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.this$0 = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        RuntimeChecks.checkParameterNotNull((View) obj, "it");
        ActivityResultLauncher activityResultLauncher = this.this$0.activityLauncher;
        // The launcher has to be assigned before any click; if it is still null, an
        // uninitialized-property error is raised for it and nothing is launched.
        if (activityResultLauncher == null) {
            RuntimeChecks.throwUninitialized("launcherResult");
            throw null;
        }
        int defaultFlag = AddressBookActivity.DEFAULT_FLAG;
        FragmentActivity activityRequireActivity = this.this$0.requireActivity();
        RuntimeChecks.checkValueNotNull(activityRequireActivity, "requireActivity(...)");
        Intent intent = new Intent(activityRequireActivity, (Class<?>) AddressBookActivity.class);
        // The key is the string form of RouterPath.AddressBook, so the receiving activity must
        // read the extra with that same key.
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
