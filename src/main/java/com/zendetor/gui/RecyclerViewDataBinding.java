/*
 * Base binding that keeps an icon view and a RecyclerView supplied by a subclass; passing 0 to the
 * ViewDataBinding constructor means it watches no observable fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewDataBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final RecyclerView listView;

    public RecyclerViewDataBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.listView = recyclerView;
    }
}
