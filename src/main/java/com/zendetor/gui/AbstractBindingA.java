package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SwapBinding binds (see its constructor for the slots).
 */
public abstract class AbstractBindingA extends ViewDataBinding {


    public AbstractBindingA(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);

    }
}
