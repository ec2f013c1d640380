/*
 * Base data binding for a layout with no exposed views, tracking zero observable fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding2 extends ViewDataBinding {
    public BaseDataBinding2(Object obj, View view) {
        super(obj, view, 0);
    }
}
