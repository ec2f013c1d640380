/*
 * RecyclerView holder that keeps the TransEvmItemBinding for one row and uses that binding's root
 * as the item view.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder9 extends RecyclerView.ViewHolder {
    /**
     * View type constant, fixed at 0 in the static initializer.
     */
    public static final int viewType;
    public final TransEvmItemBinding binding;

    static {
        viewType = 0;
    }

    public BindingViewHolder9(TransEvmItemBinding transEvmItemBinding) {
        // getRoot runs before the null check on the next line, so a null binding fails here with a
        // NullPointerException.
        super(transEvmItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(transEvmItemBinding, "binding");
        this.binding = transEvmItemBinding;
    }
}
