/*
 * Forwards each page stream delivered to the token-search screen into the activity's paging
 * adapter, scoped to the activity's lifecycle.
 */
package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class WalletSearchPagingSubmitter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSearchTokensActivity activity;

    public WalletSearchPagingSubmitter(WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        WalletSearchTokensActivity walletSearchTokensActivity = this.activity;
        PagingDataAdapter searchTokensAdapter = walletSearchTokensActivity.searchTokensAdapter;
        // An emission that arrives before the adapter is assigned throws
        // UninitializedPropertyAccessException, so the adapter must be set up first.
        if (searchTokensAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchTokensAdapter");
            throw null;
        }
        Lifecycle lifecycle = walletSearchTokensActivity.getLifecycle();
        Intrinsics.checkNotNull(pagingData);
        // Each submission replaces the previous PagingData, and the adapter's collection is
        // cancelled once the activity is destroyed.
        searchTokensAdapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
