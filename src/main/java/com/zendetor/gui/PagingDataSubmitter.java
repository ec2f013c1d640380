/*
 * Forwards each emitted page stream to the fragment's paging adapter, tying the submission to the
 * fragment's view lifecycle.
 */
package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class PagingDataSubmitter extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenTransFilterEvmFragment this$0;

    public PagingDataSubmitter(WalletTokenTransFilterEvmFragment walletTokenTransFilterEvmFragment) {
        super(1);
        this.this$0 = walletTokenTransFilterEvmFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        PagingDataAdapter adapter = this.this$0.getAdapter();
        // The view lifecycle, not the fragment's own, is used so submission stops with the view;
        // getViewLifecycleOwner throws IllegalStateException when no view exists.
        Lifecycle lifecycle = this.this$0.getViewLifecycleOwner().getLifecycle();
        // A null emission throws NullPointerException here instead of reaching the adapter.
        Intrinsics.checkNotNull(pagingData);
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
