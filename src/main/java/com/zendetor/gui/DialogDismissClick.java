/*
 * Click handler that dismisses the captured AddWalletFragment. The field is named activity, but it
 * holds that fragment.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class DialogDismissClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddWalletFragment activity;

    public DialogDismissClick(AddWalletFragment fragment) {
        super(1);
        this.activity = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null or non-View argument fails before dismiss is reached.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        activity.dismiss();
        return Unit.INSTANCE;
    }
}
