package com.zendetor.gui;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout that ChainSelectBinding binds (see its constructor for the slots).
 */
public abstract class DataBindingBase2 extends ViewDataBinding {
    public final AppCompatImageView slot2;
    public final AppCompatImageView slot10;
    public final AppCompatImageView slot5;
    public final MaterialCardView slot6;
    public final MaterialCardView slot3;

    public DataBindingBase2(Object bindingComponent, View root, AppCompatImageView slot2, AppCompatImageView slot10, AppCompatImageView slot5, MaterialCardView slot6, MaterialCardView slot3) {
        super(bindingComponent, root, 0);
        this.slot2 = slot2;
        this.slot10 = slot10;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot3 = slot3;
    }
}
