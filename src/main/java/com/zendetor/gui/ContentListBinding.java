/*
 * Base binding for a layout with an included sub-layout, an arrow icon and a recycler view;
 * subclasses supply the views.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
   public final LayoutBinding includedBinding;
   public final AppCompatImageView arrowIcon;
   public final RecyclerView recyclerView;

   public ContentListBinding(Object bindingComponent, View root, LayoutBinding includedBinding, AppCompatImageView arrowIcon,
         RecyclerView recyclerView) {
      // The 1 is the number of local observable fields the base class tracks for this layout.
      super(bindingComponent, root, 1);
      this.includedBinding = includedBinding;
      this.arrowIcon = arrowIcon;
      this.recyclerView = recyclerView;
   }
}
