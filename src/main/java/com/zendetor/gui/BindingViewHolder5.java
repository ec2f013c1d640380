/*
 * Keeps one wallet-activity row's binding for a RecyclerView: the binding's root view goes to the
 * base holder, and the binding itself is kept so rows can be filled later.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder5 extends RecyclerView.ViewHolder {
    public final PnItemWalletActivitySolBinding binding;

    public BindingViewHolder5(PnItemWalletActivitySolBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
