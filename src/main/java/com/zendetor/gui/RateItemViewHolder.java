/*
 * Holds a WalletNftItemBinding for a RecyclerView row, using its root as the item view. It also
 * has a screen width computed lazily, once per holder, on first access.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import com.zendetor.core.ScreenUtils;

public final class RateItemViewHolder extends RecyclerView.ViewHolder {
    public static boolean isLoaded;
    public final WalletNftItemBinding binding;
    public final Lazy lazyRates;

    public RateItemViewHolder(WalletNftItemBinding walletNftItemBinding) {
        super(walletNftItemBinding.getRoot());
        this.binding = walletNftItemBinding;
        this.lazyRates = kotlin.LazyKt.lazy(ScreenUtils::getScreenWidth);
    }
}
