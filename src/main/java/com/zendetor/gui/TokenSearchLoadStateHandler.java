/*
 * Reacts to the token list's combined paging states on the token choice screen. It stops the
 * pull-to-refresh indicator once a refresh ends. It shows the no-record empty view only when
 * loading is finished and the adapter holds no items.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenSearchLoadStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletChoiceTokensActivity activity;

    public TokenSearchLoadStateHandler(WalletChoiceTokensActivity walletChoiceTokensActivity) {
        super(1);
        this.activity = walletChoiceTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(combinedLoadStates, "it");
        LoadState refresh = combinedLoadStates.getRefresh();
        // The spinner stops on success or on error; a Loading state leaves it running.
        if (refresh instanceof LoadState.NotLoading) {
            ((WalletChoiceTokensBinding) this.activity.getBinding()).refreshLayout.finishRefresh();
        } else if (refresh instanceof LoadState.Error) {
            ((WalletChoiceTokensBinding) this.activity.getBinding()).refreshLayout.finishRefresh();
        }
        // Emptiness is trusted only when the refresh is idle and appending has reached the end.
        // Otherwise more items may still come, so the empty view stays hidden.
        if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && combinedLoadStates.getAppend().getEndOfPaginationReached()) {
            PagingDataAdapter pagingDataAdapter = this.activity.tokenAdapter;
            // tokenAdapter must already exist whenever a load state arrives, or this throws.
            Intrinsics.checkNotNull(pagingDataAdapter);
            // For example, a finished search with 0 items shows "no record", and 1 or more items
            // hide the view.
            if (pagingDataAdapter.getItemCount() < 1) {
                ((WalletChoiceTokensBinding) this.activity.getBinding()).emptyLayout.container.setVisibility(View.VISIBLE);
                ((WalletChoiceTokensBinding) this.activity.getBinding()).emptyLayout.textView.setText(this.activity.getString(R.string.pn_search_no_record));
            } else {
                ((WalletChoiceTokensBinding) this.activity.getBinding()).emptyLayout.container.setVisibility(View.GONE);
            }
        } else {
            ((WalletChoiceTokensBinding) this.activity.getBinding()).emptyLayout.container.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
