/*
 * Receives each PagingData emission for the address book and submits it to the fragment's adapter,
 * tying the paging work to the fragment's lifecycle.
 */
package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class AddressBookPagingSubmitter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddressBookFragment fragment;

    public AddressBookPagingSubmitter(AddressBookFragment addressBookFragment) {
        super(1);
        this.fragment = addressBookFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        AddressBookFragment addressBookFragment = this.fragment;
        PagingDataAdapter addressInfoAdapter = addressBookFragment.addressInfoAdapter;
        // The adapter must be assigned before the first emission arrives; otherwise an
        // UninitializedPropertyAccessException naming the property is thrown.
        if (addressInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressInfoAdapter");
            throw null;
        }
        Lifecycle lifecycle = addressBookFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        Intrinsics.checkNotNull(pagingData);
        // submitData replaces any earlier data and runs in the lifecycle's coroutine scope, so the
        // paging work is cancelled when the fragment is destroyed.
        addressInfoAdapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
