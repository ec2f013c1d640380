/*
 * Callback that submits each PagingData emission to the token-choice activity's adapter, scoped to
 * the activity's lifecycle. The adapter field is read on each call and must already be set. A null
 * adapter or null data throws.
 */
package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SubmitPagingDataLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final WalletChoiceTokensActivity activity;

    public SubmitPagingDataLambda(WalletChoiceTokensActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        PagingDataAdapter pagingDataAdapter = activity.tokenAdapter;
        Intrinsics.checkNotNull(pagingDataAdapter);
        Lifecycle lifecycle = activity.getLifecycle();
        Intrinsics.checkNotNull(pagingData);
        // Each submission replaces the adapter's previous PagingData.
        pagingDataAdapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
