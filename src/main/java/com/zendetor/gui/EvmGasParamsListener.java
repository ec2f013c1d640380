/*
 * Callback that applies newly chosen gas parameters to the NFT send fragment. It stores the mode
 * first, then the whole parameter object, and refreshes the fee display only after both are
 * stored.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class EvmGasParamsListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final EvmWalletNftDetailSendFragment fragment;

    public EvmGasParamsListener(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        // The cast throws ClassCastException if the callback receives anything other than
        // EvmGasParams.
        EvmGasParams params = (EvmGasParams) obj;
        this.fragment.setGasFeeMode(params.getMode());
        EvmWalletNftDetailSendFragment fragment = this.fragment;
        fragment.setEvmGasParams(params);
        fragment.updateGasFeeDisplay();
        return Unit.INSTANCE;
    }
}
