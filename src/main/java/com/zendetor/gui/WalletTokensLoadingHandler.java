/*
 * Ends the token list loading state once a string arrives: it sets the main view model's loading
 * status to false and, if the fragment has an extra adapter config, installs that config's adapter
 * on its RecyclerView. The string itself is only null-checked.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class WalletTokensLoadingHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletTokensFragment fragment;

    public WalletTokensLoadingHandler(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    @Override // com.zendetor.core.Function1
    public Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        ((WalletMainViewModel) this.fragment.mainViewModel.getValue()).getLoadingStatus().setValue(Boolean.FALSE);
        SkeletonConfigHolder config = this.fragment.getExtraAdapter();
        if (config != null) {
            config.recyclerView.setAdapter(config.adapter);
        }
        return Unit.INSTANCE;
    }
}
