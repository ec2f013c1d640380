/*
 * A one-argument click callback that closes the activity hosting a batch NFT-send choice fragment.
 * The argument is only checked for being non-null, and the view itself is otherwise ignored.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class FinishActivityOnClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendNFTChoiceFragment fragment;

    public FinishActivityOnClick(
            BatchSendNFTChoiceFragment batchSendNFTChoiceFragment) {
        super(1);
        this.fragment = batchSendNFTChoiceFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a non-null View. A null value fails this check, and a non-View
        // fails the cast.
        Intrinsics.checkNotNullParameter(
                (View) obj, "it");
        // requireActivity throws IllegalStateException if the fragment is not attached at click
        // time.
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
