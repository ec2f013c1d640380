package com.zendetor.gui;

import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.RuntimeChecks;
import com.zendetor.core.UnaryFunction;
import com.zendetor.core.UnitResult;

public final class WalletTokensPagingObserver extends LambdaBase implements UnaryFunction {
    public final WalletTokensFragment fragment;

    public WalletTokensPagingObserver(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override
    public final Object invoke(Object o) {
        PagingData pagingData = (PagingData) o;
        PagingDataAdapter adapter = this.fragment.getAdapter();
        // The view lifecycle is used, so submission stops when the view is destroyed even though
        // the fragment may live on.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // A null page fails here before it reaches the adapter.
        RuntimeChecks.checkNotNull(pagingData);
        adapter.submitData(lifecycle, pagingData);
        return UnitResult.INSTANCE;
    }
}
