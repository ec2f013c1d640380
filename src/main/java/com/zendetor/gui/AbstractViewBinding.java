/*
 * Base for data-binding classes; it hands the root view to ViewDataBinding with zero observable
 * local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
   public AbstractViewBinding(Object component, View root) {
      super(component, root, 0);
   }
}
