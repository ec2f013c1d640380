/*
 * Abstract data-binding base that tells its superclass to track zero observable local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasicLayoutBinding extends ViewDataBinding {
    public BasicLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
