/*
 * DiffUtil callback for EVM transaction rows that compares items only through equals.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.DiffUtil;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import kotlin.jvm.internal.Intrinsics;

public final class TransInfoDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        TransInfoEvm oldItem = (TransInfoEvm) oldObject;
        TransInfoEvm newItem = (TransInfoEvm) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity also uses full equals, so any field change makes DiffUtil treat the row as
        // removed and inserted rather than changed in place.
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        TransInfoEvm oldItem = (TransInfoEvm) oldObject;
        TransInfoEvm newItem = (TransInfoEvm) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil calls this only for pairs whose areItemsTheSame returned true, so the same
        // equals test passes again.
        return oldItem.equals(newItem);
    }
}
