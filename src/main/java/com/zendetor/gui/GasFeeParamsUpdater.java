/*
 * Callback that takes new SendInitData and, only when the edit mode is 0 or 3 and the fee mode is
 * neither customize nor none, rebuilds the EVM gas params and reloads them.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class GasFeeParamsUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GasFeeViewModel viewModel;

    public GasFeeParamsUpdater(GasFeeViewModel gasFeeViewModel) {
        super(1);
        this.viewModel = gasFeeViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        SendInitData initData = (SendInitData) obj;
        if (this.viewModel.getEvmGasParams().getEditMode() == 0 || this.viewModel.getEvmGasParams().getEditMode() == 3) {
            GasFeeViewModel gasFeeViewModel = this.viewModel;
            GasFeeMode gasFeeMode = gasFeeViewModel.getGasFeeMode();
            GasFeeMode gasFeeMode2 = GasFeeMode.customize;
            // With edit mode 1 or fee mode customize, the call returns without touching the
            // params.
            if(gasFeeMode != gasFeeMode2 && gasFeeMode != GasFeeMode.none){
                // Gas result, limit and rate come from the new data; fee mode, gas info and edit
                // mode are kept, so only the estimate changes.
                gasFeeViewModel.setEvmGasParams(new EvmGasParams(initData.evmGasResult, initData.gasLimit,
                        initData.rate, gasFeeMode, gasFeeViewModel.getEvmGasParams().getEvmGasInfo(), this.viewModel.getEvmGasParams().getEditMode()));
                // Runs after the params are replaced, so loading sees the fresh values.
                this.viewModel.loadGasParams();
            }
        }

        return Unit.INSTANCE;
    }
}
