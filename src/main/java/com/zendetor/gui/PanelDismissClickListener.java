/*
 * Click handler that closes the held TransactionSubmittedDialog when given the clicked View.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class PanelDismissClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TransactionSubmittedDialog $panel;

    public PanelDismissClickListener(TransactionSubmittedDialog transactionSubmittedDialog) {
        super(1);
        this.$panel = transactionSubmittedDialog;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state, where plain dismiss would throw.
        this.$panel.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
