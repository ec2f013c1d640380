package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;

public final class HideViewCallback implements DismissListener {
    public final WalletSolSendFragment fragment;

    public HideViewCallback(WalletSolSendFragment walletSolSendFragment) {
        this.fragment = walletSolSendFragment;
    }

    @Override
    public final void onDismiss() {
        WalletSolSendBinding walletSolSendBinding = (WalletSolSendBinding) this.fragment.getBinding();
        // Once the address is saved, INVISIBLE (4) hides the add link while keeping its layout space.
        walletSolSendBinding.tvClickToAdd.setVisibility(View.INVISIBLE);
    }
}
