/*
 * Diff rules for a list of token rows. Two rows are the same item when their addresses match, and
 * their contents are unchanged when the objects are equal.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import kotlin.jvm.internal.Intrinsics;

public final class RateDiffCallback extends DiffUtil.ItemCallback<SplTokenJoinTokenInfoRate> {
    public RateDiffCallback() {
    }

    @Override
    public final boolean areItemsTheSame(SplTokenJoinTokenInfoRate oldItem, SplTokenJoinTokenInfoRate newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual accepts null addresses, so two rows with null addresses count as the same item.
        return Intrinsics.areEqual((Object) oldItem.getAddress(), (Object) newItem.getAddress());
    }

    @Override
    public final boolean areContentsTheSame(SplTokenJoinTokenInfoRate oldItem, SplTokenJoinTokenInfoRate newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The content check relies entirely on the row type's equals method.
        return oldItem.equals(newItem);
    }
}
