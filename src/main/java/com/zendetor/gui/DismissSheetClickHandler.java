/*
 * Dismisses the swap tips sheet on click; dismissAllowingStateLoss lets the close proceed even
 * after the host's state is saved, accepting that the dismissal may be lost if the host is later
 * restored.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DismissSheetClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwapTipsDialog sheet;

    public DismissSheetClickHandler(SwapTipsDialog swapTipsDialog) {
        super(1);
        this.sheet = swapTipsDialog;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.sheet.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
