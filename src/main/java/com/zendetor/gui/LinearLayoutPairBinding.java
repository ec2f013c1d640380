/*
 * Base data binding for a layout exposing two LinearLayout views with no observed fields;
 * subclasses pass the resolved views into this constructor.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutPairBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public LinearLayoutPairBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, 0);
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
    }
}
