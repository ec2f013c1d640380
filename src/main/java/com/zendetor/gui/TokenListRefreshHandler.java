/*
 * Reacts to a string event on the wallet tokens screen by setting the shared view model's loading
 * status to true and swapping the token list's adapter for a shimmer placeholder. The holder
 * carrying both the placeholder and the real adapter is stored on the fragment as its extra
 * adapter.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class TokenListRefreshHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokensFragment fragment;

    public TokenListRefreshHandler(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        // The string is only null-checked; its content does not change what follows.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ((WalletMainViewModel) this.fragment.mainViewModel.getValue()).getLoadingStatus().setValue(Boolean.TRUE);
        WalletTokensFragment walletTokensFragment = this.fragment;
        RecyclerView recyclerView = ((RefreshListBinding3) walletTokensFragment.getBinding()).recyclerView;
        // Placeholder: 10 rows of the token skeleton layout, shimmer on, 5000 ms duration and
        // itemsPerScreen 20, which the holder turns into the shimmer angle.
        SkeletonConfig skeletonConfig = new SkeletonConfig(recyclerView);
        skeletonConfig.adapter = this.fragment.getAdapter();
        skeletonConfig.shimmerEnabled = true;
        skeletonConfig.itemsPerScreen = 20;
        skeletonConfig.repeatable = true;
        skeletonConfig.durationMillis = 5000;
        skeletonConfig.itemCount = 10;
        skeletonConfig.layoutResId = R.layout.pn_item_wallet_token_skeleton;
        SkeletonConfigHolder skeletonConfigHolder = new SkeletonConfigHolder(skeletonConfig);
        // The placeholder replaces the list's adapter at once; the real adapter is kept only in
        // the holder.
        skeletonConfigHolder.recyclerView.setAdapter(skeletonConfigHolder.config);
        // Freezing stops layout and scrolling; it is skipped while the RecyclerView is computing
        // layout and applied only when repeatable is set, which is true here.
        if (!skeletonConfigHolder.recyclerView.isComputingLayout() && skeletonConfigHolder.enabled) {
            skeletonConfigHolder.recyclerView.setLayoutFrozen(true);
        }
        walletTokensFragment.setExtraAdapter(skeletonConfigHolder);
        return Unit.INSTANCE;
    }
}
