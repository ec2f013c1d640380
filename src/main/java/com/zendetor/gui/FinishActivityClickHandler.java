/*
 * One-argument Kotlin function that takes a View and finishes the activity hosting its
 * ChainChangeFragment, always returning Unit.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class FinishActivityClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChainChangeFragment host;

    public FinishActivityClickHandler(ChainChangeFragment chainChangeFragment) {
        super(1);
        this.host = chainChangeFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        View it = (View) obj;
        // A null or non-View argument throws; requireActivity throws IllegalStateException if the
        // fragment is not attached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.host.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
