/*
 * Paging load-state listener for the token transaction list. On every change it logs the refresh
 * state and stops the pull-to-refresh spinner once a refresh has ended. It shows a "no record
 * found" header whenever the adapter is empty and not loading, and hides it otherwise. The first
 * time the header is hidden, it also scrolls the list to the top once, tracked by the fragment's
 * firstLoad flag.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Logger3;
import kotlin.Unit;
public final class TokenTransLoadStateHandler2 extends Lambda<Unit> implements Function1<Object, Unit> {

    public final WalletTokenTransFilterFragment $fragment;

    public TokenTransLoadStateHandler2(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.$fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(combinedLoadStates, "it");
        // Only the refresh state is logged, on every load-state change.
        Logger3.log("addLoadStateListener", combinedLoadStates.getRefresh().toString());
        LoadState refresh = combinedLoadStates.getRefresh();
        // The spinner stops on both success and error. While loading, the header is hidden, where
        if (refresh instanceof LoadState.NotLoading) {
            ((RefreshListBinding2) this.$fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (refresh instanceof LoadState.Error) {
            ((RefreshListBinding2) this.$fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (refresh instanceof LoadState.Loading) {
            ((RefreshListBinding2) this.$fragment.getBinding()).header.container.setVisibility(View.INVISIBLE);
        }
        // Shows the empty header when the refresh has finished, appending has reached the end and
        // the adapter holds no items.
        if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && combinedLoadStates.getAppend().getEndOfPaginationReached() && this.$fragment.getAdapter().getItemCount() < 1) {
            ((RefreshListBinding2) this.$fragment.getBinding()).header.container.setVisibility(View.VISIBLE);
            ((RefreshListBinding2) this.$fragment.getBinding()).header.setText(this.$fragment.getString(R.string.pn_no_record_found));
        } else if (!(combinedLoadStates.getRefresh() instanceof LoadState.Loading) && this.$fragment.getAdapter().getItemCount() < 1) {
            ((RefreshListBinding2) this.$fragment.getBinding()).header.container.setVisibility(View.VISIBLE);
            ((RefreshListBinding2) this.$fragment.getBinding()).header.setText(this.$fragment.getString(R.string.pn_no_record_found));
        } else {
            ((RefreshListBinding2) this.$fragment.getBinding()).header.container.setVisibility(View.INVISIBLE);
            ((RefreshListBinding2) this.$fragment.getBinding()).header.setText("");
            // firstLoad makes the scroll to the top happen only once; later updates keep the
            // user's position.
            if (this.$fragment.getFirstLoad()) {
                this.$fragment.setFirstLoad(false);
                ((RefreshListBinding2) this.$fragment.getBinding()).recyclerView.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;
    }
}
