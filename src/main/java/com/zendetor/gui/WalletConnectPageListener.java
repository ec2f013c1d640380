/*
 * Page listener for a two-tab wallet connect pager that keeps two indicator images in step with
 * the selected page. Only selection matters; the scroll callbacks do nothing.
 */
package com.zendetor.gui;

import androidx.viewpager.widget.ViewPager;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;

public final class WalletConnectPageListener implements ViewPager.OnPageChangeListener {
    public final WalletConnectTabFragment fragment;
    public WalletConnectPageListener(WalletConnectTabFragment walletConnectTabFragment) {
        this.fragment = walletConnectTabFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        WalletConnectTabFragment walletConnectTabFragment = this.fragment;
        // Page 0 highlights the first indicator and dims the second.
        if (position == 0) {
            ((WalletConnectTabBinding) walletConnectTabFragment.getBinding()).secondIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_normal);
            ((WalletConnectTabBinding) walletConnectTabFragment.getBinding()).firstIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_selected);
            // Any other position, for example 1, highlights the second indicator and dims the
            // first, so a third page would also light the second.
            return;
        }
        ((WalletConnectTabBinding) walletConnectTabFragment.getBinding()).firstIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_normal);
        ((WalletConnectTabBinding) walletConnectTabFragment.getBinding()).secondIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_selected);
    }
}
