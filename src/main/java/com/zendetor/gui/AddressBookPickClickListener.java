/*
 * Click handler on the batch-send confirm screen that opens the address book activity through the
 * confirm activity's result launcher, so the result comes back through whatever callback that
 * launcher was registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class AddressBookPickClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendConfirmActivity activity;

    public AddressBookPickClickListener(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        // The argument must be the clicked View; null fails this check before anything is
        // launched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BatchSendConfirmActivity batchSendConfirmActivity = this.activity;
        ActivityResultLauncher activityResultLauncher = batchSendConfirmActivity.resultLauncher;
        // The launcher is a late-initialized property of the activity; if it is still null the
        // method throws an uninitialized-property error naming "launcherResult" instead of
        // returning.
        if (activityResultLauncher != null) {
            int defaultFlag = AddressBookActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(batchSendConfirmActivity, "activity");
            Intent intent = new Intent(batchSendConfirmActivity, AddressBookActivity.class);
            // Puts a true boolean under the AddressBook route's string key on the intent.
            intent.putExtra(RouterPath.AddressBook.toString(), true);
            activityResultLauncher.launch(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
