package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one TextView, with no observable fields.
 */
public abstract class TextViewBinding extends ViewDataBinding {
    public final TextView textView;

    public TextViewBinding(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }
}
