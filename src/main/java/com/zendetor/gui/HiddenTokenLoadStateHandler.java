/*
 * Reacts to paging load-state changes on the hidden-token list by showing or hiding the skeleton
 * overlay. The overlay is shown, titled with the empty-list text, only when refresh is idle,
 * appending has reached the end and the adapter holds no items. In every other state it is set
 * invisible.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class HiddenTokenLoadStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HiddenTokenActivity activity;

    public HiddenTokenLoadStateHandler(HiddenTokenActivity hiddenTokenActivity) {
        super(1);
        this.activity = hiddenTokenActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        CombinedLoadStates it = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Both conditions must hold. A refresh that is still loading or has failed, or an append
        // that may still bring more pages, keeps the overlay hidden rather than showing an empty
        // message too early.
        if ((it.getRefresh() instanceof LoadState.NotLoading) && it.getAppend().getEndOfPaginationReached()) {
            PagingDataAdapter pagingDataAdapter = this.activity.hiddenTokenAdapter;
            // hiddenTokenAdapter must be set before load states arrive; otherwise this throws
            // naming the property.
            if (pagingDataAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hiddenTokenAdapter");
                throw null;
            }
            // For example, refresh done, end reached and an item count of 0 means the list is
            // truly empty, so the overlay is shown with the empty text.
            if (pagingDataAdapter.getItemCount() < 1) {
                ((SkeletonListBinding) this.activity.getBinding()).includeSkeleton.rootLayout.setVisibility(View.VISIBLE);
                ((SkeletonListBinding) this.activity.getBinding()).includeSkeleton.setTitle(this.activity.getString(R.string.pn_hidden_token_empty_text));
            } else {
                HiddenTokenActivity hiddenTokenActivity = this.activity;
                int i = HiddenTokenActivity.NONE;
                ((SkeletonListBinding) hiddenTokenActivity.getBinding()).includeSkeleton.rootLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            HiddenTokenActivity hiddenTokenActivity2 = this.activity;
            int i2 = HiddenTokenActivity.NONE;
            ((SkeletonListBinding) hiddenTokenActivity2.getBinding()).includeSkeleton.rootLayout.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
