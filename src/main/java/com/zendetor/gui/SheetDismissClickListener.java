/*
 * Click handler that closes the held SwapTipsDialog, allowing state loss so the dismissal also
 * goes through after the host has saved its instance state.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class SheetDismissClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final SwapTipsDialog $sheet;

    public SheetDismissClickListener(SwapTipsDialog swapTipsDialog) {
        super(1);
        this.$sheet = swapTipsDialog;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View, or this throws before dismissing.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$sheet.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
