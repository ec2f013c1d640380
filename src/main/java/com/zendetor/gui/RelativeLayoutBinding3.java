/*
 * Abstract data binding base for a layout whose only kept view is a RelativeLayout, exposed as
 * rootLayout. The 0 passed to ViewDataBinding is the count of observable local fields, so
 * subclasses observe none.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding3
extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public RelativeLayoutBinding3(Object object, View view, RelativeLayout relativeLayout) {
        super(object, view, 0);
        this.rootLayout = relativeLayout;
    }
}
