/*
 * One click listener type shared by several controls of the NFT detail fragment, forwarding each
 * click to a static fragment handler chosen by index.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment;

public final class NftDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; picks which of the four handlers this listener calls.
     */
    public final int index;
    public final EvmWalletNftDetailFragment fragment;

    public NftDetailClickListener(EvmWalletNftDetailFragment evmWalletNftDetailFragment, int index) {
        this.index = index;
        this.fragment = evmWalletNftDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        EvmWalletNftDetailFragment evmWalletNftDetailFragment = this.fragment;
        // 0 goes back, 1 opens the external URL, 2 copies the NFT id, and any other value copies
        // the owner address.
        switch (this.index) {
            case 0:
                EvmWalletNftDetailFragment.onBackClick(evmWalletNftDetailFragment, view);
                return;
            case 1:
                EvmWalletNftDetailFragment.openExternalUrl(evmWalletNftDetailFragment, view);
                return;
            case 2:
                EvmWalletNftDetailFragment.copyNftId(evmWalletNftDetailFragment, view);
                return;
            default:
                EvmWalletNftDetailFragment.copyOwnerAddress(evmWalletNftDetailFragment, view);
                return;
        }
    }
}
