/*
 * Click handler for the NFT batch-send choice screen. It keeps only the adapter items whose UI
 * amount is not zero and stores that list in a static field of the fragment class. It then opens
 * the batch-send confirm activity with the type NFT.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.ArrayList;

public final class BatchSendNftClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public BatchSendNftClickLambda(BatchSendNFTChoiceFragment batchSendNFTChoiceFragment) {
        super(1);
        this.fragment = batchSendNFTChoiceFragment;
    }

    public final BatchSendNFTChoiceFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a View: any other type throws ClassCastException, and null fails
        // the Kotlin null check.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ArrayList arrayList = new ArrayList();
        for (Object next : (Iterable) this.fragment.getAdapter().getData()) {
            // Items with amount zero are dropped. If nothing was chosen, an empty list is stored
            // and the confirm activity still opens.
            if (((BatchSendNftInfo) next).getUiAmount() != 0) {
                arrayList.add(next);
            }
        }
        // The filtered list goes into shared static state; the intent built below carries only the
        // type.
        BatchSendNFTChoiceFragment.batchSendNFTInfos = arrayList;
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        BatchSendChoiceType batchSendChoiceType = BatchSendChoiceType.NFT;
        Intrinsics.checkNotNullParameter(batchSendChoiceType, "type");
        Intent intent = new Intent(requireContext, BatchSendConfirmActivity.class);
        intent.putExtra("type", batchSendChoiceType);
        requireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
