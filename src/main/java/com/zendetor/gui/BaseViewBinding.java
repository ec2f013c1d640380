/*
 * Base data-binding class for layouts that expose no views of their own.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object obj, View view) {
        // The 0 passed up is the count of observable local fields.
        super(obj, view, 0);
    }
}
