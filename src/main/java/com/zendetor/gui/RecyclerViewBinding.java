/*
 * Base binding for layouts with one RecyclerView, which it exposes as a public field, and it
 * registers zero observable local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public RecyclerViewBinding(Object component, View root, RecyclerView recyclerView) {
      super(component, root, 0);
      this.recyclerView = recyclerView;
   }
}
