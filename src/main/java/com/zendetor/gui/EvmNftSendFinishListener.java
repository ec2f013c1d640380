package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.core.aH0;
import com.zendetor.core.eH;
import com.zendetor.core.nX;

public final class EvmNftSendFinishListener extends nX implements eH {
    public final EvmWalletNftDetailSendFragment fragment;

    public EvmNftSendFinishListener(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The screen closes whatever boolean result was reported.
        this.fragment.requireActivity().finish();
        return aH0.a;
    }
}
