/*
 * Abstract data binding for a layout with two material cards, an icon and a title text, each
 * exposed as a final field for direct access by the screen using it.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardsImageTextBinding extends ViewDataBinding {
    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;
    public final AppCompatImageView iconView;
    public final TextView titleView;

    public CardsImageTextBinding(Object obj, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView, TextView textView) {
        // No local observable fields are registered, since the count passed is 0.
        super(obj, view, 0);
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.iconView = appCompatImageView;
        this.titleView = textView;
    }
}
