package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that TransactionInfoBinding binds (see its constructor for the slots).
 */
public abstract class ItemBinding extends ViewDataBinding {
    public final ImageView slot2;
    public final AppCompatImageView slot1;
    public final MaterialCardView slot0;
    public final TextView slot4;
    public final TextView slot5;
    public final TextView slot6;
    public final TextView slot7;
    public final TextView slot3;

    public ItemBinding(Object bindingComponent, View root, ImageView slot2, AppCompatImageView slot1, MaterialCardView slot0, TextView slot4, TextView slot5, TextView slot6, TextView slot7, TextView slot3) {
        super(bindingComponent, root, 0);
        this.slot2 = slot2;
        this.slot1 = slot1;
        this.slot0 = slot0;
        this.slot4 = slot4;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot3 = slot3;
    }
}
