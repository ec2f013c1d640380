/*
 * Click handler on the swap screen that acts only while a quote is loading. It resets the
 * countdown, clears the loading flag, refreshes the mode buttons and requests a new quote.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
public final class SwapStateClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public SwapStateClickHandler(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (this.activity.getViewModel().getQuoteLoading()) {
            this.activity.resetCountdown();
            // The flag is cleared before updateModeButtons and refreshQuote run, so both see the
            // non-loading state.
            this.activity.getViewModel().setQuoteLoading(false);
            this.activity.updateModeButtons();
            this.activity.refreshQuote();
        }
        return Unit.INSTANCE;
    }
}
