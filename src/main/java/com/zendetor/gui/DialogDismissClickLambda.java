/*
 * Click callback that takes a View, dismisses the held GasFeeViewModel and returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DialogDismissClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GasFeeViewModel dialog;

    public DialogDismissClickLambda(GasFeeViewModel dialogFragment) {
        super(1);
        this.dialog = dialogFragment;
    }

    @Override
    public Unit invoke(Object o) {
        // An argument that is not a View throws ClassCastException before the dismiss happens.
        Intrinsics.checkNotNullParameter((View) o, "it");
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
