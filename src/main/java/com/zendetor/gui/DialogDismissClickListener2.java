/*
 * One-argument Kotlin function used as a click handler: given the clicked View, it dismisses the
 * held ChangeWalletNameFragment and returns Unit.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DialogDismissClickListener2 extends Lambda<Unit> implements Function1<Object, Unit> {

    public final ChangeWalletNameFragment $dialog;

    public DialogDismissClickListener2(ChangeWalletNameFragment changeWalletNameFragment) {
        super(1);
        this.$dialog = changeWalletNameFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View; any other type fails the cast, and null throws
        // before dismiss runs.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$dialog.dismiss();
        return Unit.INSTANCE;
    }
}
