package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.core.x3;

/**
 * Diff callback for the token list; identity and content are compared on different parts of the
 * join row.
 */
public final class TokenInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) obj;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) obj2;
        // Only getTokenInfo() is passed in here, so the rate fields of the join row are not part
        // of this comparison.
        return x3.f(oldItem.getTokenInfo(), newItem.getTokenInfo());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TokenInfoJoinSplTokenRates oldItem = (TokenInfoJoinSplTokenRates) obj;
        TokenInfoJoinSplTokenRates newItem = (TokenInfoJoinSplTokenRates) obj2;
        // Items are the same token when their addresses match.
        return x3.f(oldItem.getTokenInfo().getAddress(), newItem.getTokenInfo().getAddress());
    }
}
