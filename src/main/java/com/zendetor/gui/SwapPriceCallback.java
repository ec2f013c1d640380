/*
 * One-argument callback that casts each value to Double and then calls the SwapActivity's
 * onAmountChanged; anything other than a Double or null fails that cast.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SwapPriceCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity $activity;

    public SwapPriceCallback(SwapActivity swapActivity) {
        super(1);
        this.$activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Double d = (Double) obj;
        this.$activity.onAmountChanged();
        return Unit.INSTANCE;
    }
}
