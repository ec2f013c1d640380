/*
 * Declares the views of a transaction list item (icon, card, container, title) and a TransInfo
 * variable for data binding. Subclasses implement setTransInfo to bind a transaction to these
 * views.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;

public abstract class TransactionItemBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final RelativeLayout container;
    public final AppCompatImageView icon;
    public final TextView title;
    /**
     * Holds the bound transaction; it is assigned only through the subclass's setTransInfo.
     */
    public TransInfo transInfo;

    public TransactionItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, RelativeLayout relativeLayout, TextView textView) {
        // Local field count 0: this binding observes no fields of its own.
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.card = materialCardView;
        this.container = relativeLayout;
        this.title = textView;
    }

    public abstract void setTransInfo(TransInfo transInfo);
}
