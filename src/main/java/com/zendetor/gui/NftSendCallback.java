/*
 * When a dialog is dismissed, hides the "click to add" text of the NFT send fragment as INVISIBLE,
 * which keeps its layout space. It goes through getBinding, so it must only run while that
 * fragment's view exists.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;

public final class NftSendCallback implements DismissListener {
    public final SolWalletNftDetailSendFragment fragment;

    public NftSendCallback(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final void onDismiss() {
        ((NftSendBinding) this.fragment.getBinding()).tvClickToAdd.setVisibility(View.INVISIBLE);
    }
}
