/*
 * Callback that hands each new PagingData to the activity's selected-token adapter, with the
 * submission tied to the activity's lifecycle.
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
public final class PagingDataSubmitter2 extends Lambda<Unit> implements Function1<Object, Unit> {

    public final WalletChoiceTokensActivity activity;

    public PagingDataSubmitter2(WalletChoiceTokensActivity walletChoiceTokensActivity) {
        super(1);
        this.activity = walletChoiceTokensActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        // The adapter is read from the activity at call time, not captured, so it must already be
        // set; if it is null, checkNotNull throws.
        PagingDataAdapter pagingDataAdapter = this.activity.selectedTokenAdapter;
        Intrinsics.checkNotNull(pagingDataAdapter);
        Lifecycle lifecycle = this.activity.getLifecycle();
        Intrinsics.checkNotNull(pagingData);
        // With a Lifecycle, submitData collects the data in that lifecycle's scope, so collection
        // stops when the activity is destroyed. Submitting newer PagingData replaces the stream
        // currently shown.
        pagingDataAdapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
