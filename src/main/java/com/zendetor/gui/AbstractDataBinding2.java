/*
 * Abstract data binding base whose zero local field count means it observes no fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDataBinding2 extends ViewDataBinding {

    public AbstractDataBinding2(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
