/*
 * Abstract data binding that exposes an icon, a card and a title view, which subclasses supply.
 * The zero passed to the superclass is the count of observed local fields, so nothing here is
 * watched for changes.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialCardView card;
    public final TextView title;
    public CardTextBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, TextView textView) {
        super(obj, view, 0);
        icon = appCompatImageView;
        card = materialCardView;
        title = textView;
    }
}
