/*
 * Abstract data binding for a layout holding a button, an image view, a frame and a linear
 * container, each exposed as a final field so callers reach the views directly.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayout container;
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;

    public ButtonImageBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, FrameLayout frameLayout, LinearLayout linearLayout) {
        // The 0 is the count of observed local fields, so this binding tracks no observable data
        // of its own.
        super(obj, view, 0);
        this.actionButton = appCompatButton;
        this.imageView = appCompatImageView;
        this.frameLayout = frameLayout;
        this.container = linearLayout;
    }
}
