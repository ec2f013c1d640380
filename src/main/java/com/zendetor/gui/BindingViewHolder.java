/*
 * Holds a token list row's binding so an adapter can reach the row's views. The binding's root
 * becomes the holder's itemView, and TYPE_ITEM gives the row's view type as 0.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ITEM;

    public final WalletChoiceTokenItemBinding binding;

    static {
        TYPE_ITEM = 0;
    }

    public BindingViewHolder(WalletChoiceTokenItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
