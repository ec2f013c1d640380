/*
 * Shows or hides the result list on the token search screen as paging load states change. The list
 * is hidden only when a refresh has finished, appends have reached the end and the adapter holds
 * no items. In every other case the list is shown. On the first visible update, the activity's
 * first-load flag is also cleared and the list scrolls to the top.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.RuntimeChecks;
import kotlin.Unit;
public final class LoadStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletSearchTokensActivity this$0;

    public LoadStateHandler(WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.this$0 = walletSearchTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        RuntimeChecks.checkParameterNotNull(combinedLoadStates, "it");
        // Together these mean paging is finished, so a count under 1 is a real empty result rather
        // than a page still loading; for example, refresh NotLoading, end reached and 0 items
        // hides the list.
        if (combinedLoadStates.getRefresh() instanceof LoadState.NotLoading && combinedLoadStates.getAppend().getEndOfPaginationReached()) {
            PagingDataAdapter pagingDataAdapter = this.this$0.searchTokensAdapter;
            // The adapter must be assigned before load states arrive; otherwise an
            // uninitialized-property error is raised for it.
            if (pagingDataAdapter == null) {
                RuntimeChecks.throwUninitialized("searchTokensAdapter");
                throw null;
            }
            if (pagingDataAdapter.getItemCount() < 1) {
                ((TokenListBindingBase) this.this$0.getBinding()).recyclerView.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
        BaseTopActivity activity = this.this$0;
        int pageSize = WalletSearchTokensActivity.DEFAULT_INDEX;
        ((TokenListBindingBase) activity.getBinding()).recyclerView.setVisibility(View.VISIBLE);
        // Clearing the flag limits the scroll to position 0 to one time, so later load state
        // changes keep the user's scroll position.
        if (this.this$0.getFirstLoad()) {
            this.this$0.setFirstLoad(false);
            ((TokenListBindingBase) this.this$0.getBinding()).recyclerView.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
