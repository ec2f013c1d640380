/*
 * Click handler for the batch send token choice screen. It filters the adapter's token rows down
 * to those with an amount entered and stores them in a static field on
 * BatchSendTokenChoiceFragment. It then opens BatchSendConfirmActivity with a Token type extra.
 * The selected list travels through that static field, not the intent, which carries only the
 * type.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment;
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class BatchSendTokenClickListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatchSendTokenChoiceFragment fragment;

    public BatchSendTokenClickListener(BatchSendTokenChoiceFragment batchSendTokenChoiceFragment) {
        super(1);
        this.fragment = batchSendTokenChoiceFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The clicked View is only checked for null; its value is not used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Iterable data = this.fragment.getAdapter().getData();
        ArrayList list = new ArrayList<>();
        // Keep only tokens with a non-empty, non-zero amount
        for (Object item : data) {
            BatchSendTokenInfo info = (BatchSendTokenInfo) item;
            // A row is kept when its UI amount is neither the exact string "0" nor null or empty.
            // For example, "0", "" and null are dropped, while "0.0" or "5" pass, since only the
            // literal "0" is compared.
            if (!Intrinsics.areEqual(info.getUiAmount(), "0") && !TextUtils.isEmpty(info.getUiAmount())) {
                list.add(item);
            }
        }
        // Replaces any earlier selection wholesale; an empty list is still stored and the confirm
        // screen still opens.
        BatchSendTokenChoiceFragment.batchSendTokenInfos = list;
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BatchSendChoiceType type = BatchSendChoiceType.Token;
        Intrinsics.checkNotNullParameter(type, "type");
        Intent intent = new Intent(context, BatchSendConfirmActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
