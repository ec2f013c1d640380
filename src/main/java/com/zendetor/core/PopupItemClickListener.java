package com.zendetor.core;

import android.view.View;

/** A row of AddressPopupWindow: runs the menu's action with its index and closes the menu. */
public class PopupItemClickListener implements View.OnClickListener {
    public final AddressPopupWindow popup;
    public final int index;

    public PopupItemClickListener(AddressPopupWindow popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        if (popup.longPressAction != null) {
            popup.longPressAction.onItemClick(view, index);
        }
    }
}
