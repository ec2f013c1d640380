/*
 * Holds the views of a card layout (a material card, an editable address field, an icon and a
 * value text) as typed references for a data-binding subclass.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatEditText editAddress;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvValue;

    /**
     * Passing 0 as the observed-field count means this binding watches no observable fields; the
     * four views are stored exactly as given.
     */
    public AbstractCardBinding(Object obj, View view, MaterialCardView materialCardView, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.cardView = materialCardView;
        this.editAddress = appCompatEditText;
        this.ivIcon = appCompatImageView;
        this.tvValue = appCompatTextView;
    }
}
