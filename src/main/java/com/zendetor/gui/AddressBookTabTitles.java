/*
 * Builds, on each call, a fresh two-element array of localized labels read through the address
 * book activity's resources: the address book string first, then the my-wallets string.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class AddressBookTabTitles extends Lambda implements Function0 {
    public final AddressBookActivity activity;

    public AddressBookTabTitles(AddressBookActivity addressBookActivity) {
        super(0);
        this.activity = addressBookActivity;
    }

    @Override // com.zendetor.core.Function0
    public Object invoke() {
        AddressBookActivity addressBookActivity = this.activity;
        return new String[]{addressBookActivity.getString(R.string.pn_address_book), addressBookActivity.getString(R.string.pn_my_wallets)};
    }
}
