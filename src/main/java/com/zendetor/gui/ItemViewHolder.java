/*
 * Wraps a swap token item binding as a RecyclerView row, using its root as the item view and
 * keeping the binding.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ITEM = 0;

    public final SwapTokenItemBinding binding;

    public ItemViewHolder(SwapTokenItemBinding swapTokenItemBinding) {
        super(swapTokenItemBinding.getRoot());
        this.binding = swapTokenItemBinding;
    }
}
