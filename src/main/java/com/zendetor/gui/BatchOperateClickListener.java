/*
 * Click handler for the wallet tool fragment that opens the batch operation screen preset to token
 * sending. It checks that the clicked view is non-null, resolves the fragment's context, and
 * starts the activity with the choice type stored under the "type" extra.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.BatchOperateActivity;
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType;
import com.zendetor.gui.ui.wallet.fragment.WalletToolFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class BatchOperateClickListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final WalletToolFragment fragment;

    public BatchOperateClickListener(WalletToolFragment walletToolFragment) {
        super(1);
        this.fragment = walletToolFragment;
    }

    @Override // com.zendetor.core.Function1
    public final Unit invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireContext throws if the fragment is not attached, so this handler works only while
        // the fragment is attached.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BatchSendChoiceType type = BatchSendChoiceType.Token;
        Intrinsics.checkNotNullParameter(type, "type");
        Intent intent = new Intent(context, BatchOperateActivity.class);
        // Enum constants are Serializable, so putExtra stores the type as a Serializable value
        // under the key "type".
        intent.putExtra("type", type);
        context.startActivity(intent);
        // The Kotlin function type expects a value, so this handler returns Unit even though it
        // only has a side effect.
        return Unit.INSTANCE;
    }
}
