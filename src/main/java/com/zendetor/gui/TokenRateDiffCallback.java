package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import kotlin.jvm.internal.Intrinsics;

/**
 * Items match by token address. The joined item has no equals of its own, so a new item always
 * counts as changed and a change in the joined rates also rebinds the row.
 */
public final class TokenRateDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) obj;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getTokenInfo().getAddress(), newItem.getTokenInfo().getAddress());
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) obj;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
