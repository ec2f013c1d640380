/*
 * Holds the views of one item layout: two icons, a card and five texts. It also holds a
 * TransInfoEvm variable for them and a static inflate that builds the item from its layout. The
 * references are final and are passed in once by a concrete subclass, and the item's data goes in
 * through the subclass's setTransInfo.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

/**
 * Views of the layout that TransactionInfoBinding binds (see its constructor for the slots).
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView primary;
    public final AppCompatImageView secondary;
    public final MaterialCardView card;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView addressText;
    public final TextView titleText;
    /**
     * Not final and not set here, so it is null until subclass code stores a value.
     */
    public TransInfoEvm transInfo;

    public ItemBinding(Object bindingComponent, View root, ImageView primary, AppCompatImageView secondary, MaterialCardView card, TextView timeText, TextView statusText, TextView amountText, TextView addressText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.primary = primary;
        this.secondary = secondary;
        this.card = card;
        this.timeText = timeText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.addressText = addressText;
        this.titleText = titleText;
    }

    /**
     * Abstract, so the subclass decides how a new transInfo reaches the texts and icons.
     */
    public abstract void setTransInfo(TransInfoEvm transInfo);

    /** Inflates pn_item_wallet_activity_evm without attaching it to the parent. */
    public static ItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attachToParent is false, viewGroup only supplies layout params and the caller
        // adds the view. The cast throws ClassCastException if the layout's generated binding is
        // not an ItemBinding.
        return (ItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_activity_evm, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
