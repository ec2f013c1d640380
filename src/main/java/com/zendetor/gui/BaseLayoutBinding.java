/*
 * Abstract data-binding base that hands its component and root view to ViewDataBinding, declaring
 * zero observed local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
