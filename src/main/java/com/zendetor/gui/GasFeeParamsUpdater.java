package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class GasFeeParamsUpdater extends Lambda implements Function1<Object, Unit> {
    public final GasFeeViewModel viewModel;

    public GasFeeParamsUpdater(GasFeeViewModel gasFeeViewModel) {
        super(1);
        this.viewModel = gasFeeViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        GasFeeInitData initData = (GasFeeInitData) obj;
        // Only edit modes 0 and 3 take the new init data. Other modes keep their current params.
        if (this.viewModel.getGasFeeData().getEditMode() == 0 || this.viewModel.getGasFeeData().getEditMode() == 3) {
            GasFeeViewModel gasFeeViewModel = this.viewModel;
            GasFeeMode gasFeeMode = gasFeeViewModel.gasFeeMode;
            GasFeeMode gasFeeMode2 = GasFeeMode.customize;
            // The customize and none modes are left untouched. Any other mode rebuilds
            // EvmGasParams from the new data and the current gas info.
            if(gasFeeMode != gasFeeMode2 && gasFeeMode != GasFeeMode.none){
                gasFeeViewModel.evmGasParams = new EvmGasParams(initData.evmGasResult, initData.gasLimit,
                        initData.rate, gasFeeMode, gasFeeViewModel.getGasFeeData().getEvmGasInfo(), this.viewModel.getGasFeeData().getEditMode());
                // Recomputes the fee before refreshing, so the views show the new params.
                this.viewModel.updateGasFee();
                this.viewModel.refreshViews();
            }
        }

        return Unit.INSTANCE;
    }
}
