package com.zendetor.gui;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SelectableItemBinding binds (see its constructor for the slots).
 */
public abstract class AbstractBindingB extends ViewDataBinding {


    public AbstractBindingB(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);

    }
}
