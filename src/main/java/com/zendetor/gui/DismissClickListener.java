/*
 * Click handler in Kotlin function form that dismisses the given deploy dialog. The argument must
 * be a non-null View, or the cast or the null check throws before the dialog is dismissed.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DismissClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AADeployFragment dialog;

    public DismissClickListener(AADeployFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
