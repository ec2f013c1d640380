/*
 * Handles a tap on an address-book entry. When the static AA-mode flag is set, the entry's address
 * goes back to the calling activity and the screen closes. Otherwise the address is copied to the
 * clipboard and a success toast is shown.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddressBookItemClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddressBookFragment fragment;

    public AddressBookItemClickHandler(AddressBookFragment addressBookFragment) {
        super(1);
        this.fragment = addressBookFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AddressInfo) obj, "it");
        if (AddressBookFragment.aaModeEnabled) {
            Intent intent = new Intent();
            intent.putExtra("ADDRESS_BOOK_ITEM_RESULT", ((AddressInfo) obj).getAddress());
            // setResult must run before finish so that the caller receives result code 201, with
            // the address under the ADDRESS_BOOK_ITEM_RESULT extra.
            this.fragment.requireActivity().setResult(201, intent);
            this.fragment.requireActivity().finish();
        } else {
            ClipboardUtil.copyToClipboard(((AddressInfo) obj).getAddress());
            ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        }
        return Unit.INSTANCE;
    }
}
