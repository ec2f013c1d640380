/*
 * Keeps typed references to an image view, a frame container and a second icon image from a bound
 * layout, for subclasses to use.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final FrameLayout frameContainer;
    public final ImageView iconView;

    public AbstractFrameBinding(Object obj, View view, AppCompatImageView appCompatImageView, FrameLayout frameLayout, ImageView imageView2) {
        // Zero observed fields are registered with the base binding.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.frameContainer = frameLayout;
        this.iconView = imageView2;
    }
}
