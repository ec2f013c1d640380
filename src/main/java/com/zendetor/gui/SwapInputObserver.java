/*
 * Callback for a new slippage value on the swap screen. It writes the string into slippageText of
 * the screen's binding, then asks the activity to refresh the quote and reset its countdown, in
 * that order.
 */
package com.zendetor.gui;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SwapInputObserver
extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public SwapInputObserver(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object object) {
        // An argument that is not a String throws ClassCastException before the null check runs.
        String text = (String) object;
        Intrinsics.checkNotNullParameter(text, "it");
        BaseTopActivity baseTopActivity = this.activity;
        ((SwapBinding3) baseTopActivity.getBinding()).slippageText.setText(text);
        // The new text is shown before the quote refresh and the countdown reset run.
        this.activity.refreshQuote();
        this.activity.resetCountdown();
        return Unit.INSTANCE;
    }
}
