/*
 * Feeds each new PagingData emission into the fragment's adapter, tied to the fragment's view
 * lifecycle.
 */
package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class WalletTokensPagingObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokensFragment fragment;

    public WalletTokensPagingObserver(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        PagingData pagingData = (PagingData) o;
        PagingDataAdapter adapter = this.fragment.getAdapter();
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // A null emission is rejected before it reaches the adapter.
        RuntimeChecks.checkNotNull(pagingData);
        // Using the view lifecycle rather than the fragment's own stops collection of submitted
        // data when the view is destroyed, even if the fragment lives on.
        adapter.submitData(lifecycle, pagingData);
        return Unit.INSTANCE;
    }
}
