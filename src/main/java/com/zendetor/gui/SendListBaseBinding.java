/*
 * Abstract binding for a send list that exposes a close button, a card, a recycler view and a
 * nested scroll view. Subclasses map these from the inflated layout and pass them in.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class SendListBaseBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final MaterialCardView card;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    public SendListBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        // The zero means no local fields are observed, so nothing in this binding triggers a
        // rebind by itself.
        super(obj, view, 0);
        this.closeButton = appCompatImageView;
        this.card = materialCardView;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
    }
}
