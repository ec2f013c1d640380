/*
 * RecyclerView diff rules for joined token rows. Two rows are the same item when their token
 * addresses are equal, and they have the same contents when the whole rows are equal.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.table.SplToken;
import kotlin.jvm.internal.Intrinsics;

public final class SplTokenDiffCallback2 extends DiffUtil.ItemCallback {

    public SplTokenDiffCallback2() {
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // The casts throw if the list holds any type other than these joined rows.
        SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) obj;
        SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        SplToken oldSplToken = oldItem.getSplToken();
        // A missing token gives a null address, so two rows that both lack a token count as the
        // same item.
        String oldSplTokenAddress = oldSplToken != null ? oldSplToken.getAddress() : null;
        SplToken newSplToken = newItem.getSplToken();
        return Intrinsics.areEqual(oldSplTokenAddress, newSplToken != null ? newSplToken.getAddress() : null);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        SplTokenJoinTokenInfo oldItem = (SplTokenJoinTokenInfo) obj;
        SplTokenJoinTokenInfo newItem = (SplTokenJoinTokenInfo) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }
}
