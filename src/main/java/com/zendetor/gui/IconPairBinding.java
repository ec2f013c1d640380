/*
 * Abstract data binding holding two image views, icon and selectedIcon, that subclasses supply.
 * The zero passed to the superclass means no local fields are observed.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconPairBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatImageView selectedIcon;

    public IconPairBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.selectedIcon = appCompatImageView2;
    }
}
