/*
 * One-argument click callback that ignores its argument, dismisses the ExportPrivateKeyFragment it
 * holds and returns Unit.
 */
package com.zendetor.gui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class DismissClickListener3 extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ExportPrivateKeyFragment dialog;

    public DismissClickListener3(ExportPrivateKeyFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Object obj) {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
