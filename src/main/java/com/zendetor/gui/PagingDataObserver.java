/*
 * Observer that passes each PagingData it receives to the fragment's paging adapter, tied to the
 * fragment's view lifecycle.
 */
package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.Objects;

public final class PagingDataObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokenTransFilterFragment fragment;

    public PagingDataObserver(WalletTokenTransFilterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        PagingData pagingData = (PagingData) obj;
        WalletTokenTransFilterFragment walletTokenTransFilterFragment = this.fragment;
        PagingDataAdapter adapter = walletTokenTransFilterFragment.getAdapter();
        // The view lifecycle stops submission when the fragment's view is destroyed.
        // getViewLifecycleOwner throws IllegalStateException if no view exists when data arrives.
        Lifecycle lifecycle = walletTokenTransFilterFragment.getViewLifecycleOwner().getLifecycle();
        // Null data throws NullPointerException before anything reaches the adapter.
        Objects.requireNonNull(pagingData);
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
