/*
 * Base binding that holds an icon view and a RecyclerView for subclasses that map their own
 * layouts.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final RecyclerView list;

    public RecyclerViewBindingBase(Object bindingCmp, View viewRoot, AppCompatImageView icon, RecyclerView list) {
        // The 0 is the local field count: this base observes no fields.
        super(bindingCmp, viewRoot, 0);
        this.icon = icon;
        this.list = list;
    }
}
