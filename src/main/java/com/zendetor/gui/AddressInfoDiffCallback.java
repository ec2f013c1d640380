/*
 * Compares AddressInfo rows for a RecyclerView list differ. Two rows count as the same item when
 * their addresses match, and as unchanged only when the whole objects are equal.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import kotlin.jvm.internal.Intrinsics;

public final class AddressInfoDiffCallback extends DiffUtil.ItemCallback<AddressInfo> {
    @Override
    public final boolean areItemsTheSame(AddressInfo oldItem, AddressInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Address equality decides identity, so a row whose other fields change is treated as an
        // updated item rather than a removed one.
        return Intrinsics.areEqual(oldItem.getAddress(), newItem.getAddress());
    }

    @Override
    public final boolean areContentsTheSame(AddressInfo oldItem, AddressInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }
}
