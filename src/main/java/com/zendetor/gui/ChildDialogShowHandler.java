/*
 * Click handler that shows the export-private-key dialog as a child of the wallet-name fragment it
 * holds.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ChildDialogShowHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChangeWalletNameFragment2 host;

    public ChildDialogShowHandler(ChangeWalletNameFragment2 changeWalletNameFragment) {
        super(1);
        this.host = changeWalletNameFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Using the child manager ties the dialog's lifetime to the host fragment rather than to
        // its activity.
        FragmentManager childFragmentManager = this.host.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Each click creates a new dialog instance, shown under a fixed tag string.
        new ExportPrivateKeyFragment().show(childFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
