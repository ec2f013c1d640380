/*
 * Holds a TokenTransItemBinding for a RecyclerView row, using the binding's root as the item view
 * and keeping the binding for the adapter to fill.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder8 extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ITEM;
    public final TokenTransItemBinding binding;

    static {
        VIEW_TYPE_ITEM = 0;
    }

    public BindingViewHolder8(TokenTransItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
