/*
 * Gives address-book cards a two-row edit/delete popup and routes the chosen row to its action.
 * showAddressPopupMenu builds a new popup on each call, sizes it from its measured content and
 * places it beside AddressBookFragment.lastTouchPoint, which must hold the latest touch before the
 * call. handleAddressMenuAction maps row 0 to opening the edit screen for the address and row 1 to
 * posting it on AddressBookFragment.deleteEvent, so the row order in the popup and these index
 * checks must stay in step.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import com.zendetor.core.ActivityClickListener;
import com.zendetor.core.AddressLongClickListener;
import com.zendetor.core.AddressLongPressAction;
import com.zendetor.core.AddressPopupWindow;
import com.zendetor.core.DrawableRes;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.PopupAnimationStyles;
import com.zendetor.core.PopupItemClickListener;
import com.zendetor.core.PopupMenuItem;

import java.util.ArrayList;

public abstract class AddressBookHelper {
    /**
     * A view holds one click and one long-click listener, so calling this again for another
     * address replaces both listeners and their AddressInfo.
     */
    public static void bindAddressCardMenu(final MaterialCardView rl, final AddressInfo addressInfo) {
        Intrinsics.checkNotNullParameter(rl, "rl");
        Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
        final Context context = rl.getContext();
        rl.setOnLongClickListener(new AddressLongClickListener(context, rl, 2, addressInfo));
        rl.setOnClickListener(new ActivityClickListener(addressInfo, 6));
    }

    /**
     * Returns true whether or not the popup was actually shown.
     */
    public static final boolean showAddressPopupMenu(Context context, MaterialCardView rl, AddressInfo addressInfo, View view) {
        Intrinsics.checkNotNullParameter(rl, "$rl");
        Intrinsics.checkNotNullParameter(addressInfo, "$addressInfo");
        final AddressPopupWindow addressPopup = new AddressPopupWindow(context, rl);
        String[] titles = {context.getString(R.string.pn_edit), context.getString(R.string.pn_delete)};
        ArrayList<PopupMenuItem> items = addressPopup.items;
        // Leaves the list with exactly these two rows, edit at index 0 and delete at index 1, the
        // indexes handleAddressMenuAction expects.
        items.clear();
        // Used only by the final listener loop, which starts from 0.
        int i = 0;
        for (int titleIndex = 0; titleIndex < 2; titleIndex++) {
            PopupMenuItem popupMenuItem = new PopupMenuItem();
            popupMenuItem.title = titles[titleIndex];
            items.add(popupMenuItem);
        }
        Context popupContext = addressPopup.context;
        addressPopup.contentLayout = new LinearLayout(popupContext);
        addressPopup.contentLayout.setBackgroundDrawable(ContextCompat.getDrawable(popupContext, DrawableRes.bg_shadow));
        addressPopup.contentLayout.setOrientation(1);
        DisplayMetrics displayMetrics = popupContext.getResources().getDisplayMetrics();
        // 12dp converted to pixels
        int padding = (int) ((displayMetrics.density * 12.0f) + 0.5f);
        for (int index = 0; index < items.size(); index++) {
            TextView textView = new TextView(popupContext);
            textView.setClickable(true);
            textView.setBackgroundDrawable(ContextCompat.getDrawable(popupContext, DrawableRes.selector_item));
            textView.setPadding(padding, padding, padding, padding);
            textView.setWidth(addressPopup.width);
            textView.setGravity(8388627);
            textView.setTextSize(15.0f);
            textView.setTextColor(-16777216);
            PopupMenuItem menuItem = items.get(index);
            // Throws NullPointerException if the list holds a null item, before its title is read.
            menuItem.getClass();
            textView.setText(menuItem.title);
            // A row gets a listener here only if an action is already set; the loop after
            // longPressAction is assigned gives every row one either way.
            if (addressPopup.longPressAction != null) {
                textView.setOnClickListener(new PopupItemClickListener(addressPopup, index));
            }
            addressPopup.contentLayout.addView(textView);
        }
        // The measured size of the filled layout becomes the popup's width and height and feeds
        // the placement checks below.
        addressPopup.contentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        addressPopup.contentWidth = addressPopup.contentLayout.getMeasuredWidth();
        addressPopup.contentHeight = addressPopup.contentLayout.getMeasuredHeight();
        addressPopup.setContentView(addressPopup.contentLayout);
        addressPopup.setWidth(addressPopup.contentWidth);
        addressPopup.setHeight(addressPopup.contentHeight);
        // Built from this call's context and address, so the rows act on the address this popup
        // was opened for.
        addressPopup.longPressAction = new AddressLongPressAction(15, context, addressInfo);
        // Gives each row a listener bound to its own index now that the action exists, replacing
        // any set earlier.
        while (i < addressPopup.contentLayout.getChildCount()) {
            addressPopup.contentLayout.getChildAt(i).setOnClickListener(new PopupItemClickListener(addressPopup, i));
            i++;
        }
        // Placement depends entirely on the static last touch point stored before this call.
        addressPopup.posX = AddressBookFragment.lastTouchPoint.x;
        addressPopup.posY = AddressBookFragment.lastTouchPoint.y;
        if (!addressPopup.isShowing()) {
            int posX = addressPopup.posX;
            Point point = addressPopup.screenSize;
            // Left-half touches put the popup's left edge at the touch x; right-half touches put
            // its right edge there by subtracting contentWidth.
            int halfScreenWidth = point.x / 2;
            View anchor = addressPopup.anchorView;
            int yOffset = addressPopup.yOffset;
            // Open towards the side of the screen with more room
            if (posX <= halfScreenWidth) {
                // The popup goes below the touch if its bottom stays above the screen's bottom
                // edge, otherwise above it. Example: screen 1080 × 2340, touch (800, 2200),
                // content 300 × 400: 800 > 540 and 2200 + 400 ≥ 2340, so the bottom-right branch
                // shows it at x 500, y 1800 minus yOffset.
                if (addressPopup.posY + addressPopup.contentHeight < point.y) {
                    addressPopup.setAnimationStyle(PopupAnimationStyles.Animation_top_left);
                    addressPopup.showAtLocation(anchor, 8388659, addressPopup.posX, addressPopup.posY + yOffset);
                } else {
                    addressPopup.setAnimationStyle(PopupAnimationStyles.Animation_bottom_left);
                    addressPopup.showAtLocation(anchor, 8388659, addressPopup.posX, (addressPopup.posY - addressPopup.contentHeight) - yOffset);
                }
            } else if (addressPopup.posY + addressPopup.contentHeight < point.y) {
                addressPopup.setAnimationStyle(PopupAnimationStyles.Animation_top_right);
                addressPopup.showAtLocation(anchor, 8388659, addressPopup.posX - addressPopup.contentWidth, addressPopup.posY + yOffset);
            } else {
                addressPopup.setAnimationStyle(PopupAnimationStyles.Animation_bottom_right);
                addressPopup.showAtLocation(anchor, 8388659, addressPopup.posX - addressPopup.contentWidth, (addressPopup.posY - addressPopup.contentHeight) - yOffset);
            }
        }
        return true;
    }

    /**
     * Index 0 opens NewOrEditAddressActivity with the address string under "ADDRESS_KEY", index 1
     * posts the AddressInfo to deleteEvent, and any other index does nothing; ctx must be non-null
     * only for index 0.
     */
    public static final void handleAddressMenuAction(Context ctx, AddressInfo addressInfo, View view, int i) {
        Intrinsics.checkNotNullParameter(addressInfo, "$addressInfo");
        if (i == 0) {
            Intrinsics.checkNotNull(ctx);
            String address = addressInfo.getAddress();
            Intrinsics.checkNotNullParameter(address, "address");
            Intent intent = new Intent(ctx, NewOrEditAddressActivity.class);
            intent.putExtra("ADDRESS_KEY", address);
            ctx.startActivity(intent);
        } else if (i == 1) {
            AddressBookFragment.deleteEvent.setValue(addressInfo);
        }
    }

    /**
     * Hands the address to observers of AddressBookFragment.errorEvent.
     */
    public static final void postAddressSelection(AddressInfo addressInfo, View view) {
        Intrinsics.checkNotNullParameter(addressInfo, "$addressInfo");
        AddressBookFragment.errorEvent.setValue(addressInfo);
    }
}
