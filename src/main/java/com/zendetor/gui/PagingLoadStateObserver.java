/*
 * Reacts to each CombinedLoadStates update of the token list in WalletChoiceTokensActivity. It
 * stops the pull-to-refresh indicator once a refresh ends, whether it succeeded or failed. It
 * shows the empty layout with the pn_search_no_record text only when the refresh is idle,
 * appending has reached its end and the selected-token adapter holds no items. In every other
 * state it hides the empty layout.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;

public final class PagingLoadStateObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletChoiceTokensActivity activity;

    public PagingLoadStateObserver(WalletChoiceTokensActivity walletChoiceTokensActivity) {
        super(1);
        this.activity = walletChoiceTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(combinedLoadStates, "it");
        LoadState refresh = combinedLoadStates.getRefresh();
        // NotLoading and Error both end the refresh gesture. A refresh still Loading leaves the
        // indicator running.
        if (refresh instanceof LoadState.NotLoading) {
            WalletChoiceTokensActivity walletChoiceTokensActivity = this.activity;
            int i = WalletChoiceTokensActivity.DEFAULT_POSITION;
            ((WalletChoiceTokensBinding) walletChoiceTokensActivity.getBinding()).refreshLayout.finishRefresh();
        } else if (refresh instanceof LoadState.Error) {
            WalletChoiceTokensActivity walletChoiceTokensActivity2 = this.activity;
            int i2 = WalletChoiceTokensActivity.DEFAULT_POSITION;
            ((WalletChoiceTokensBinding) walletChoiceTokensActivity2.getBinding()).refreshLayout.finishRefresh();
        }
        // Example: with refresh NotLoading, the append end reached and 0 items, the empty layout
        // is shown. The same state with 5 items hides it. A refresh still Loading hides it
        // whatever the count.
        if ((combinedLoadStates.getRefresh() instanceof LoadState.NotLoading) && combinedLoadStates.getAppend().getEndOfPaginationReached()) {
            PagingDataAdapter pagingDataAdapter = this.activity.selectedTokenAdapter;
            // selectedTokenAdapter must be assigned before load states are delivered, otherwise
            // this check throws.
            Intrinsics.checkNotNull(pagingDataAdapter);
            if (pagingDataAdapter.getItemCount() < 1) {
                ((WalletChoiceTokensBinding) this.activity.getBinding()).emptyLayout.container.setVisibility(View.VISIBLE);
                ((WalletChoiceTokensBinding) this.activity.getBinding()).emptyLayout.textView.setText(this.activity.getString(R.string.pn_search_no_record));
            } else {
                WalletChoiceTokensActivity walletChoiceTokensActivity3 = this.activity;
                int i3 = WalletChoiceTokensActivity.DEFAULT_POSITION;
                ((WalletChoiceTokensBinding) walletChoiceTokensActivity3.getBinding()).emptyLayout.container.setVisibility(View.GONE);
            }
        } else {
            WalletChoiceTokensActivity walletChoiceTokensActivity4 = this.activity;
            int i4 = WalletChoiceTokensActivity.DEFAULT_POSITION;
            ((WalletChoiceTokensBinding) walletChoiceTokensActivity4.getBinding()).emptyLayout.container.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
