/*
 * Abstract data-binding base that passes its component and root view up with zero observed fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {

    public BaseCardBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
