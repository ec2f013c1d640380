/*
 * Abstract binding base holding a title text view and a subtitle text view for subclasses; it
 * declares no observable local fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    /**
     * Takes the fourth constructor argument; the third becomes titleView.
     */
    public final TextView subtitleView;
    public final TextView titleView;

    public TwoTextBindingBase(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
