/*
 * Click handler that closes the whole screen hosting a BatchSendTokenChoiceFragment by finishing
 * its activity, not only the fragment.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment;

public final class BatchChoiceCloseListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendTokenChoiceFragment fragment;

    public BatchChoiceCloseListener(BatchSendTokenChoiceFragment batchSendTokenChoiceFragment) {
        super(1);
        this.fragment = batchSendTokenChoiceFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View. A null throws here, before the activity is
        // touched.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity at click time.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
