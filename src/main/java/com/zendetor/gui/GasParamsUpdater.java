/*
 * Callback that stores each EvmGasParams it receives on the gas fee view model.
 */
package com.zendetor.gui;

import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.Objects;

public final class GasParamsUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GasFeeViewModel owner;

    public GasParamsUpdater(GasFeeViewModel gasFeeViewModel) {
        super(1);
        this.owner = gasFeeViewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        EvmGasParams evmGasParams = (EvmGasParams) obj;
        GasFeeViewModel gasFeeViewModel = this.owner;
        // A null value throws NullPointerException before the view model is touched, so this path
        // never stores null params.
        Objects.requireNonNull(evmGasParams);
        gasFeeViewModel.setEvmGasParams(evmGasParams);
        return Unit.INSTANCE;
    }
}
