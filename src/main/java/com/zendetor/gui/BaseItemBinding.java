/*
 * Abstract data-binding base that hands its binding component and root view to ViewDataBinding
 * with zero observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public BaseItemBinding(Object dataBindingImpl, View view) {
        super(dataBindingImpl, view, 0);
    }
}
