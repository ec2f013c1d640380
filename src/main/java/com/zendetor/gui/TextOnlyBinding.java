/*
 * Data-binding base for a layout with a single non-null TextView.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TextOnlyBinding(Object bindingComponent, View root, TextView textView) {
        // Zero means this layout tracks no observable fields.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
