/*
 * RecyclerView view holder that keeps a HiddenTokenItemBinding and uses that binding's root view
 * as the item view.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
   public static final int defaultViewType;
   public final HiddenTokenItemBinding binding;

   static {
      defaultViewType = 0;
   }

   public BindingViewHolder2(HiddenTokenItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
