/*
 * Closes the transaction-submitted dialog when its view is clicked, using dismissAllowingStateLoss
 * so the dismissal still goes through after the host has saved its state, where plain dismiss
 * would throw IllegalStateException.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DismissDialogClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TransactionSubmittedDialog dialog;

    public DismissDialogClickHandler(TransactionSubmittedDialog transactionSubmittedDialog) {
        super(1);
        this.dialog = transactionSubmittedDialog;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
