/*
 * Abstract data-binding base for a layout whose only exposed view is a FrameLayout; zero is passed
 * as the count of observable local fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(Object obj, View view, FrameLayout frameLayout2) {
        super(obj, view, 0);
        this.frameLayout = frameLayout2;
    }
}
