/*
 * Abstract data-binding base for a text view inside a relative layout, with a text variable that
 * each subclass applies through setText.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final TextView textView;

    /**
     * Null until a value is assigned to it.
     */
    public String text;

    public TextFieldBinding(Object obj, View view, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, 0);
        this.container = relativeLayout;
        this.textView = textView;
    }

    public abstract void setText(String text);

}
