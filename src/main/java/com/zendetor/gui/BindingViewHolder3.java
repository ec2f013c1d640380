/*
 * RecyclerView holder whose item view is the binding's root; the binding is kept so the adapter
 * can fill that row's views.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder3 extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public BindingViewHolder3(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        this.binding = itemBinding;
    }
}
