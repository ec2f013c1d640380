/*
 * Base data binding that keeps a RelativeLayout reference for subclasses and passes zero
 * observable fields to the ViewDataBinding constructor.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public RelativeLayoutBinding(Object obj, View view, RelativeLayout relativeLayout) {
        super(obj, view, 0);
        this.rootLayout = relativeLayout;
    }
}
