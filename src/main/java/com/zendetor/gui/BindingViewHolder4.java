/*
 * Row holder that keeps a token item binding and uses the binding's root as its item view; its
 * VIEW_TYPE constant is 0.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder4 extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;

    public final AbstractTokenItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public BindingViewHolder4(final AbstractTokenItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
