/*
 * Holds a row's context, card and address. On a long press it passes them with the pressed view to
 * AddressBookHelper.showAddressPopupMenu.
 */
package com.zendetor.core;

import android.content.Context;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.AddressBookHelper;

/** Long press on an address book row: opens its edit/delete menu. */
public class AddressLongClickListener implements View.OnLongClickListener {
    public final Context context;
    public final MaterialCardView card;
    public final int kind;
    public final AddressInfo addressInfo;

    public AddressLongClickListener(Context context, MaterialCardView card, int kind, AddressInfo addressInfo) {
        this.context = context;
        this.card = card;
        this.kind = kind;
        this.addressInfo = addressInfo;
    }

    @Override
    public boolean onLongClick(View view) {
        // The helper's answer is reported as whether the press was consumed. When it is true,
        // Android does not also perform a click.
        return AddressBookHelper.showAddressPopupMenu(context, card, addressInfo, view);
    }
}
