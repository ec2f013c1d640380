/*
 * RecyclerView holder that keeps the search-title binding, so the adapter can reach its views
 * without looking them up.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder7 extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE;
    public final WalletSearchTokenTitleBinding binding;

    static {
        // The view-type value for this row; an adapter compares it with getItemViewType.
        ITEM_TYPE = 0;
    }

    public BindingViewHolder7(WalletSearchTokenTitleBinding walletSearchTokenTitleBinding) {
        super(walletSearchTokenTitleBinding.getRoot());
        this.binding = walletSearchTokenTitleBinding;
    }
}
