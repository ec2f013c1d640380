/*
 * DiffUtil item callback for NftInfo lists. Two entries are the same item when their mint values
 * match, and have the same content when NftInfo.equals holds. A changed field with an unchanged
 * mint is therefore reported as an update, not as a removal and insertion.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.table.NftInfo;

public final class NftInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        NftInfo oldItem = (NftInfo) obj;
        NftInfo newItem = (NftInfo) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        NftInfo oldItem = (NftInfo) obj;
        NftInfo newItem = (NftInfo) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual treats two null mints as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getMint(), newItem.getMint());
    }
}
