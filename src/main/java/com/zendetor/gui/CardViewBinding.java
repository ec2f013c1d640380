/*
 * Abstract data-binding base for a layout whose only referenced view is a card; it tells the
 * binding framework there are zero observed local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardViewBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public CardViewBinding(Object component, View root, MaterialCardView cardView) {
        super(component, root, 0);
        this.cardView = cardView;
    }
}
