package com.zendetor.core;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * The edit/delete menu of an address book row, shown by AddressBookHelper.showAddressPopupMenu at
 * the last touch point; it fills contentLayout with one row per item.
 */
public class AddressPopupWindow extends PopupWindow {
    public final Context context;
    public final View anchorView;
    public final ArrayList<PopupMenuItem> items = new ArrayList<>();
    public final Point screenSize = new Point();
    public LinearLayout contentLayout;
    public AddressLongPressAction longPressAction;
    /** Width of each menu row: 120dp. */
    public final int width;
    /** Gap between the touch point and the menu: 8dp. */
    public final int yOffset;
    public int contentWidth;
    public int contentHeight;
    public int posX;
    public int posY;

    public AddressPopupWindow(Context context, View anchorView) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        float density = context.getResources().getDisplayMetrics().density;
        this.width = (int) (120 * density + 0.5f);
        this.yOffset = (int) (8 * density + 0.5f);
        screenSize.x = context.getResources().getDisplayMetrics().widthPixels;
        screenSize.y = context.getResources().getDisplayMetrics().heightPixels;
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
