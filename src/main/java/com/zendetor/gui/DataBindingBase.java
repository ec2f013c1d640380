/*
 * Base binding that passes zero observable local fields to ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
    public DataBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
