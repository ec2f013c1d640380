/*
 * Base binding for a layout with two MaterialCardView children, passed to subclasses through final
 * fields; the zero given to ViewDataBinding means no fields are observed.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardPairBinding extends ViewDataBinding {
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;

    public CardPairBinding(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(obj, view, 0);
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
    }
}
