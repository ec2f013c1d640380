package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for the token list; identity and content are compared on different parts of the
 * join row.
 */
public final class TokenInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) obj;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) obj2;
        // The join row has no equals of its own, so a new row from the database always counts as
        // changed and is rebound with its current rate fields.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) obj;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) obj2;
        // Items are the same token when their addresses match.
        return Intrinsics.areEqual(oldItem.getTokenInfo().getAddress(), newItem.getTokenInfo().getAddress());
    }
}
