/*
 * Base binding class that hands its component and root view to ViewDataBinding and declares no
 * observable local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDataBinding extends ViewDataBinding {
    public AbstractDataBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
