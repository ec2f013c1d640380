/*
 * Click callback in Kotlin function form that closes the swap screen: invoke receives the clicked
 * View, checks that it is non-null and finishes the SwapActivity it was built with.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.swap.SwapActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class CloseClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapActivity activity;

    public CloseClickHandler(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
