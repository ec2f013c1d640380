package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.core.x3;

public final class AddressInfoDiffCallback extends DiffUtil.ItemCallback<AddressInfo> {
    @Override
    public final boolean areItemsTheSame(AddressInfo oldItem, AddressInfo newItem) {
        x3.l(oldItem, "oldItem");
        x3.l(newItem, "newItem");
        // Two rows are the same entry when their addresses match. Full equality then decides
        // whether the row is bound again.
        return x3.f(oldItem.getAddress(), newItem.getAddress());
    }

    @Override
    public final boolean areContentsTheSame(AddressInfo oldItem, AddressInfo newItem) {
        x3.l(oldItem, "oldItem");
        x3.l(newItem, "newItem");
        return oldItem.equals(newItem);
    }
}
