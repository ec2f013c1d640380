/*
 * Click-handler function that dismisses the held add-wallet chooser dialog and returns Unit. Its
 * argument must be a non-null View: a null argument throws at the check, and a non-View throws at
 * the cast.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DismissOnClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

     public final AddWalletChooseFragment dialog;

    public DismissOnClickListener(AddWalletChooseFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
