/*
 * One-argument click callback that closes the batch-send confirmation screen it was built with.
 * The clicked view is only checked for non-null and is otherwise ignored.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class BatchSendConfirmCloseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendConfirmActivity activity;

    public BatchSendConfirmCloseHandler(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        // The argument is cast to View before the null check, so a non-View argument throws
        // ClassCastException first.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
