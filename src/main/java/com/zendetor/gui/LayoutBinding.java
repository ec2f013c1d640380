/*
 * Abstract data binding base for a layout with a RelativeLayout container and title and subtitle
 * text views; it declares no observable fields, passing zero to ViewDataBinding, and keeps a title
 * string for subclasses to set.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final TextView subtitleView;
    public final TextView titleView;
    public String title;

    public LayoutBinding(Object bindingComponent, View root, RelativeLayout container, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
