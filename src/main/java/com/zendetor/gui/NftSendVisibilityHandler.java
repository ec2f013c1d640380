/*
 * When a dismiss callback fires, hides didRecyclerView in the layout of the given NFT send
 * fragment.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.reflect.KProperty;
public final class NftSendVisibilityHandler implements DismissListener {
    public final EvmWalletNftDetailSendFragment fragment;

    public NftSendVisibilityHandler(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final void onDismiss() {
        // The fragment is viewed as a BaseBindingFragment to reach getBinding, and the result is
        // cast to NftDetailSendBinding. INVISIBLE keeps the list's space in the layout, unlike
        // GONE.
        BaseBindingFragment baseBindingFragment = fragment;
        ((NftDetailSendBinding) baseBindingFragment.getBinding()).didRecyclerView.setVisibility(View.INVISIBLE);
    }
}
