/*
 * Click callback that closes the address book screen: the clicked view is only checked for null,
 * then the captured activity is finished.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class AddressBookCloseListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddressBookActivity activity;
    public AddressBookCloseListener(AddressBookActivity addressBookActivity) {
        super(1);
        this.activity = addressBookActivity;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View; anything else fails the cast or the null check
        // before the activity is touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
