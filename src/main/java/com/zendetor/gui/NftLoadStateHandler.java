/*
 * Reacts to paging load-state updates for the wallet NFT list. It stops the pull-to-refresh
 * indicator once a refresh finishes or fails, and shows a header with a no-NFT message only when
 * the list is known to be empty. The fragment's binding and adapter are read on every call.
 */
package com.zendetor.gui;

import android.view.View;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.zendetor.gui.ui.wallet.fragment.WalletNFTSFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class NftLoadStateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletNFTSFragment fragment;

    public NftLoadStateHandler(WalletNFTSFragment walletNFTSFragment) {
        super(1);
        this.fragment = walletNFTSFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        CombinedLoadStates it = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A refresh still in the Loading state leaves the indicator running; both NotLoading and
        // Error stop it.
        boolean notLoading = it.getRefresh() instanceof LoadState.NotLoading;
        WalletNFTSFragment fragment = this.fragment;
        if (notLoading) {
            ((WalletNftBinding) fragment.getBinding()).refreshLayout.finishRefresh();
        } else if (it.getRefresh() instanceof LoadState.Error) {
            ((WalletNftBinding) fragment.getBinding()).refreshLayout.finishRefresh();
        }
        // The header shows only when all three hold: refresh is NotLoading, append has reached the
        // end of pagination, and the adapter has zero items. For example, a finished refresh with
        // 3 items keeps it INVISIBLE, which still reserves its layout space.
        if (!(it.getRefresh() instanceof LoadState.NotLoading) || !it.getAppend().getEndOfPaginationReached() || fragment.getAdapter().getItemCount() >= 1) {
            ((WalletNftBinding) fragment.getBinding()).headerLayout.container.setVisibility(View.INVISIBLE);
        } else {
            ((WalletNftBinding) fragment.getBinding()).headerLayout.container.setVisibility(View.VISIBLE);
            ((WalletNftBinding) fragment.getBinding()).headerLayout.setText(fragment.requireActivity().getString(R.string.pn_no_nft_record));
        }
        return Unit.INSTANCE;
    }
}
