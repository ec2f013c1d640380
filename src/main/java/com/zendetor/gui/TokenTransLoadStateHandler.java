/*
 * Reacts to paging load states for a token transaction list. It ends the pull-to-refresh indicator
 * when a refresh finishes or fails, and it hides the header while loading. It then shows the
 * header with the no-record text or hides and blanks it, based on the refresh state and the
 * adapter's item count. The first time the hiding branch runs while the fragment's initial-load
 * flag is set, it clears the flag and scrolls the list to the top.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenTransLoadStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final WalletTokenTransFilterEvmFragment this$0;

   public TokenTransLoadStateHandler(WalletTokenTransFilterEvmFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   public final void invoke(CombinedLoadStates states) {
      Intrinsics.checkNotNullParameter(states, "it");
      LoadState refresh = states.getRefresh();
      // Both a finished and a failed refresh stop the refresh indicator. A refresh in progress
      // only hides the header.
      if (refresh instanceof LoadState.NotLoading) {
         ((RefreshListBinding2)this.this$0.getBinding()).refreshLayout.finishRefresh();
      } else if (refresh instanceof LoadState.Error) {
         ((RefreshListBinding2)this.this$0.getBinding()).refreshLayout.finishRefresh();
      } else if (refresh instanceof LoadState.Loading) {
         ((RefreshListBinding2)this.this$0.getBinding()).header.container.setVisibility(View.INVISIBLE);
      }

      // A refresh that is not loading, with zero items, shows the no-record header. Otherwise,
      // while loading or once items exist, the header is hidden and emptied. Example: an Error
      // refresh with 0 items shows the no-record text.
      if (states.getRefresh() instanceof LoadState.NotLoading && states.getAppend().getEndOfPaginationReached() && this.this$0.getAdapter().getItemCount() < 1) {
         ((RefreshListBinding2)this.this$0.getBinding()).header.container.setVisibility(View.VISIBLE);
         ((RefreshListBinding2)this.this$0.getBinding()).header.setText(this.this$0.getString(R.string.pn_no_record_found));
      } else if (!(states.getRefresh() instanceof LoadState.Loading) && this.this$0.getAdapter().getItemCount() < 1) {
         ((RefreshListBinding2)this.this$0.getBinding()).header.container.setVisibility(View.VISIBLE);
         ((RefreshListBinding2)this.this$0.getBinding()).header.setText(this.this$0.getString(R.string.pn_no_record_found));
      } else {
         ((RefreshListBinding2)this.this$0.getBinding()).header.container.setVisibility(View.INVISIBLE);
         ((RefreshListBinding2)this.this$0.getBinding()).header.setText("");
         WalletTokenTransFilterEvmFragment fragment = this.this$0;
         // The flag is cleared before scrolling, so only one pass jumps to the top and later
         // updates keep the user's position.
         if (fragment.getInitialLoad()) {
            fragment.setInitialLoad(false);
            ((RefreshListBinding2)fragment.getBinding()).recyclerView.scrollToPosition(0);
         }
      }

   }

   @Override
   public final Unit invoke(Object value) {
      this.invoke((CombinedLoadStates)value);
      return Unit.INSTANCE;
   }
}
