/*
 * Click handler whose target depends on the main wallet pager's current page: page 0 opens token
 * search, page 1 opens NFT management, and any other page does nothing.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class WalletMainTabClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WalletMainFragment fragment;

    public WalletMainTabClickListener(WalletMainFragment walletMainFragment) {
        super(1);
        this.fragment = walletMainFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        RuntimeChecks.checkParameter((View) o, "it");
        // Page indexes are fixed here, so reordering the pager's pages would send clicks to the
        // wrong screen.
        if (((WalletHomeBindingBase) this.fragment.getBinding()).viewPager.getCurrentItem() == 0) {
            this.fragment.startActivity(new Intent(this.fragment.requireActivity(), WalletSearchTokensActivity.class));
        } else if (((WalletHomeBindingBase) this.fragment.getBinding()).viewPager.getCurrentItem() == 1) {
            this.fragment.startActivity(new Intent(this.fragment.requireActivity(), WalletNftManageActivity.class));
        }
        return Unit.INSTANCE;
    }
}
