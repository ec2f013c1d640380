package com.zendetor.core;

import android.content.Context;
import android.view.View;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.AddressBookHelper;

/**
 * The action of the address book's row menu: the tapped row index goes to
 * AddressBookHelper.handleAddressMenuAction (0 edit, 1 delete) for this address.
 */
public class AddressLongPressAction {
    public final int kind;
    public final Context context;
    public final AddressInfo addressInfo;

    public AddressLongPressAction(int kind, Context context, AddressInfo addressInfo) {
        this.kind = kind;
        this.context = context;
        this.addressInfo = addressInfo;
    }

    public void onItemClick(View view, int index) {
        AddressBookHelper.handleAddressMenuAction(context, addressInfo, view, index);
    }
}
