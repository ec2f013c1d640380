/*
 * RecyclerView row holder that keeps a WalletSearchTokenItemBinding and uses that binding's root
 * view as the item view.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder6 extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public final WalletSearchTokenItemBinding binding;

    static {
        DEFAULT_TYPE = 0;
    }

    public BindingViewHolder6(WalletSearchTokenItemBinding walletSearchTokenItemBinding) {
        // The superclass needs the root view, so the binding must already be inflated when it is
        // passed in.
        super(walletSearchTokenItemBinding.getRoot());
        this.binding = walletSearchTokenItemBinding;
    }
}
