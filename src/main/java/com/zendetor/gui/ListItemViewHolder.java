/*
 * RecyclerView holder for one wallet address item; the binding's root becomes the item view and
 * the binding is kept for filling in data.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * View type value for this holder.
     */
    public static final int ITEM_TYPE = 0;
    public final WalletAddressItemBinding binding;

    public ListItemViewHolder(WalletAddressItemBinding walletAddressItemBinding) {
        super(walletAddressItemBinding.getRoot());
        this.binding = walletAddressItemBinding;
    }
}
