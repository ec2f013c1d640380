/*
 * Abstract data binding for a list screen with a back button and a RecyclerView, both supplied by
 * the concrete subclass, with zero observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WalletListBinding extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final RecyclerView recyclerView;

    public WalletListBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.recyclerView = recyclerView2;
    }
}
