/*
 * DiffUtil callback for TransInfo lists that compares items only through TransInfo.equals.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TransInfoDiffCallback extends DiffUtil.ItemCallback<TransInfo> {

    @Override
    public final boolean areItemsTheSame(TransInfo transInfo, TransInfo transInfo2) {
        Intrinsics.checkNotNullParameter(transInfo, "oldItem");
        Intrinsics.checkNotNullParameter(transInfo2, "newItem");
        // Identity uses full equality. So two entries count as the same item only when equals says
        // they are equal.
        return transInfo.equals(transInfo2);
    }

    @Override
    public final boolean areContentsTheSame(TransInfo transInfo, TransInfo transInfo2) {
        Intrinsics.checkNotNullParameter(transInfo, "oldItem");
        Intrinsics.checkNotNullParameter(transInfo2, "newItem");
        // This repeats the identity test. Any pair that reaches it is already equal, so DiffUtil
        // never reports an in-place content change; an altered entry shows as a removal plus an
        // insertion.
        return transInfo.equals(transInfo2);
    }
}
