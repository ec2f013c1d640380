package com.zendetor.core;

import android.view.View;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.AddressBookHelper;

/** Tap on an address book row: hands its address to the book (pick or copy). */
public class ActivityClickListener implements View.OnClickListener {
    public final AddressInfo addressInfo;
    public final int kind;

    public ActivityClickListener(AddressInfo addressInfo, int kind) {
        this.addressInfo = addressInfo;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AddressBookHelper.postAddressSelection(addressInfo, view);
    }
}
