/*
 * Abstract data binding for a layout with one image and two text views, held as final fields for
 * title, subtitle and icon.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ImageTwoTextBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        // The 0 means no observable local fields are tracked.
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
