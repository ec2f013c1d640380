package com.zendetor.core;

/** One row of AddressPopupWindow's menu. */
public class PopupMenuItem {
    public String title;
}
