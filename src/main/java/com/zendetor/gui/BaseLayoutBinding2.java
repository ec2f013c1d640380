/*
 * Abstract data-binding base for a layout that exposes no view fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    public BaseLayoutBinding2(Object obj, View view) {
        // The 0 means the binding tracks no observable fields.
        super(obj, view, 0);
    }

}
