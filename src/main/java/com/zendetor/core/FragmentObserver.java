/*
 * Routes each LiveData change to a static handler on a wallet fragment, chosen by kind. Kind 0
 * sends a list and kind 1 a KeyValue to WalletMainFragment. Any other kind sends PagingData to
 * WalletNFTSFragment.
 */
package com.zendetor.core;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.zendetor.api.infrastructure.db.table.KeyValue;
import com.zendetor.gui.BaseBindingFragment;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import com.zendetor.gui.ui.wallet.fragment.WalletNFTSFragment;

import java.util.List;

/**
 * Forwards LiveData changes to the fragment handler selected by kind.
 */
public final class FragmentObserver implements Observer {
    public final int kind;
    public final BaseBindingFragment target;

    public FragmentObserver(BaseBindingFragment table, int kind) {
        this.kind = kind;
        this.target = table;
    }

    @Override
    public final void onChanged(Object obj) {
        // The target must be the fragment class that matches kind, or the cast throws
        // ClassCastException. Because kind is final, one instance always feeds a single handler.
        switch (kind) {
            case 0:
                WalletMainFragment.onListChanged((WalletMainFragment) target, (List) obj);
                return;
            case 1:
                WalletMainFragment.onKeyValueChanged((WalletMainFragment) target, (KeyValue) obj);
                return;
            default:
                WalletNFTSFragment.onPagingDataChanged((WalletNFTSFragment) target, (PagingData) obj);
                return;
        }
    }
}
