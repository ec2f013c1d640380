/*
 * Base data binding for a layout with no bound views, observing zero local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyDataBinding extends ViewDataBinding {
    public EmptyDataBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
