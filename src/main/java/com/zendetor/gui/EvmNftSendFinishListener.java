/*
 * Callback taking a Boolean result that closes the hosting activity of an EVM NFT send fragment.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class EvmNftSendFinishListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public EvmNftSendFinishListener(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // The Boolean is unboxed but ignored, so the activity finishes whether the result is true
        // or false.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
