/*
 * Abstract data-binding base for a layout with an icon and a text label inside a relative-layout
 * container. A subclass passes in the three views it located, and the binding tracks no observable
 * fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView label;

    public IconLabelBinding(Object obj, View view, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, 0);
        this.icon = imageView;
        this.container = relativeLayout;
        this.label = textView;
    }

}
