/*
 * Click handler that closes the swap choice dialog it was built with.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DismissClickListener2 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapChoiceDialog dialog;

    public DismissClickListener2(SwapChoiceDialog swapChoiceDialog) {
        super(1);
        this.dialog = swapChoiceDialog;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // dismissAllowingStateLoss lets the dismiss go through even after the host has saved its
        // state, where a plain dismiss would throw.
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
