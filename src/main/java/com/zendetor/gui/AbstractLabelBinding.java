/*
 * Binds a layout made of an icon, an image and a title text, exposing each view to callers as a
 * final field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final AppCompatImageView imageView;
    public final TextView titleView;

    public AbstractLabelBinding(Object obj, View view, ImageView imageView2, AppCompatImageView appCompatImageView, TextView textView) {
        // The 0 tells the base binding there are no observable fields to track.
        super(obj, view, 0);
        this.iconView = imageView2;
        this.imageView = appCompatImageView;
        this.titleView = textView;
    }
}
