/*
 * Base class for data bindings whose constructor tells ViewDataBinding to track zero observable
 * local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
