/*
 * Abstract data binding for a layout with a RelativeLayout, which it exposes as a final field and
 * observes no local fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding4 extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public RelativeLayoutBinding4(Object bindingComponent, View view,
                                     RelativeLayout relativeLayout) {
        super(bindingComponent, view, 0);
        // The layout is stored exactly as the subclass passes it in.
        this.rootLayout = relativeLayout;
    }
}
