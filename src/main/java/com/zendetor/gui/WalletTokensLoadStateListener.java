/*
 * A load-state callback for the paged token list that ends the pull-to-refresh animation once a
 * refresh settles, and forces a full redraw when paging has reached its end.
 */
package com.zendetor.gui;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;

public final class WalletTokensLoadStateListener extends Lambda<Unit> implements Function1<Object, Unit> {
  public final WalletTokensFragment fragment;

  public WalletTokensLoadStateListener(WalletTokensFragment walletTokensFragment) {
    super(1);
    this.fragment = walletTokensFragment;
  }

  @Override // com.zendetor.core.Function1
  public final Unit invoke(Object obj) {
    CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
    Intrinsics.checkNotNullParameter(combinedLoadStates, "it");
    LoadState refresh = combinedLoadStates.getRefresh();
    // A refresh that has finished and one that failed both stop the refresh indicator; while the
    // refresh is still loading, the indicator keeps running.
    if (refresh instanceof LoadState.NotLoading) {
      ((RefreshListBinding3) this.fragment.getBinding()).refreshLayout.finishRefresh();
    } else if (refresh instanceof LoadState.Error) {
      ((RefreshListBinding3) this.fragment.getBinding()).refreshLayout.finishRefresh();
    }
    // The whole list is redrawn only when the refresh is done, no more pages will be appended, and
    // the adapter holds at least one item; an empty list skips the redraw.
    if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && combinedLoadStates.getAppend().getEndOfPaginationReached() && this.fragment.getAdapter().getItemCount() >= 1) {
      this.fragment.getAdapter().notifyDataSetChanged();
    }
    return Unit.INSTANCE;
  }
}
