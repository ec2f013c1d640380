/*
 * RecyclerView holder that keeps a SearchAddedTokenItemBinding and uses its root view as the item
 * view; viewType is always 0.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class WalletViewHolder4 extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final SearchAddedTokenItemBinding binding;

    public WalletViewHolder4(SearchAddedTokenItemBinding searchAddedTokenItemBinding) {
        super(searchAddedTokenItemBinding.getRoot());
        this.binding = searchAddedTokenItemBinding;
    }
}
