/*
 * Click callback for sending from an EVM NFT detail screen. When the fragment has a gas estimate,
 * it stores gas parameters on the fragment's send view model and then opens a
 * DualViewModelBottomSheet in the child fragment manager. Parameters the fragment already holds
 * take priority. Otherwise new parameters are built from the estimate, the selected gas limit, the
 * exchange rate and the fee mode.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class EvmGasSendClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EvmWalletNftDetailSendFragment fragment;

    public EvmGasSendClickListener(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        EvmWalletNftDetailSendFragment fragment = this.fragment;
        EvmGasResult evmGasResult = fragment.evmGasResult;
        // Without a gas estimate the click does nothing.
        if (evmGasResult != null) {
            if (fragment.getEvmGasParams() != null) {
                fragment.getSendViewModel().setGasParams(this.fragment.getEvmGasParams());
            } else {
                GasFeeMode gasFeeMode = fragment.getGasFeeMode();
                // A fee mode of none becomes standard, so built parameters always carry a concrete
                // tier.
                if (gasFeeMode == GasFeeMode.none) {
                    gasFeeMode = GasFeeMode.standard;
                }
                EvmGasParams evmGasParams = new EvmGasParams(evmGasResult, fragment.getSelectedGasLimit(), fragment.getExchangeRate(), gasFeeMode, null, 3);
                this.fragment.getSendViewModel().setGasParams(evmGasParams);
            }
            // The gas parameters are set on the view model before the sheet is shown.
            new DualViewModelBottomSheet().show(this.fragment.getChildFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }
}
