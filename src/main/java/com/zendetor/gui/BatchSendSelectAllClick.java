/*
 * Click handler that toggles select-all on the batch-send NFT choice list. It reads the fragment's
 * allSelected flag, flips it, swaps the header icon, then rewrites the UI amount of every adapter
 * item and hands the list back to the adapter with setList so the rows redraw.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment;
import com.zendetor.core.CollectionSizeHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;

public final class BatchSendSelectAllClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendNFTChoiceFragment fragment;

    public BatchSendSelectAllClick(BatchSendNFTChoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object view) {
        BatchSendNFTChoiceFragment fragment = this.fragment;
        // Selecting sets each item to its own maximum, e.g. an item whose max is 5 shows 5
        // afterwards.
        if (!fragment.getAllSelected()) {
            fragment.setAllSelected(true);
            fragment.setCheckedIcon();
            Iterable items = this.fragment.getAdapter().getData();
            // Sized from the current item count; the same item objects are changed in place and
            // re-added, so the new list holds the same references.
            ArrayList selected = new ArrayList(CollectionSizeHelper.sizeOf(items));
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                BatchSendNftInfo info = (BatchSendNftInfo) item;
                info.setUiAmount(info.getUiAmountMax());
                selected.add(item);
            }

            this.fragment.getAdapter().setList(selected);
        } else {
            // Deselect path: every amount becomes 0, including items the user had set one by one.
            fragment.setAllSelected(false);
            fragment.setUncheckedIcon();
            Iterable items = this.fragment.getAdapter().getData();
            ArrayList cleared = new ArrayList(CollectionSizeHelper.sizeOf(items));
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                BatchSendNftInfo info = (BatchSendNftInfo) item;
                info.setUiAmount(0);
                cleared.add(item);
            }

            this.fragment.getAdapter().setList(cleared);
        }

        return Unit.INSTANCE;
    }
}
