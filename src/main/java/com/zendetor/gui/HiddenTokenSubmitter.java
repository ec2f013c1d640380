/*
 * Takes each PagingData emission and submits it to the activity's hidden-token adapter. The
 * activity's lifecycle scopes the submission.
 */
package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class HiddenTokenSubmitter extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Read on every emission, so the adapter must be assigned before the first page arrives.
     */
    public final HiddenTokenActivity activity;

    public HiddenTokenSubmitter(HiddenTokenActivity hiddenTokenActivity) {
        super(1);
        this.activity = hiddenTokenActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        PagingDataAdapter pagingDataAdapter = this.activity.hiddenTokenAdapter;
        // Throws an uninitialized-property exception if the adapter has not been set up yet.
        if (pagingDataAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiddenTokenAdapter");
            throw null;
        }
        // submitData with a Lifecycle ties the paging work to that lifecycle, so the work stops
        // when the activity is destroyed.
        Lifecycle lifecycle = this.activity.getLifecycle();
        // A null emission throws here instead of reaching the adapter.
        Intrinsics.checkNotNull(pagingData);
        pagingDataAdapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
