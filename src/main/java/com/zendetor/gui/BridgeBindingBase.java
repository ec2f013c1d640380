/*
 * Abstract data-binding base with no bound fields; it passes zero observable local fields to
 * ViewDataBinding.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BridgeBindingBase extends ViewDataBinding {
    public BridgeBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
