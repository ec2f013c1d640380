/*
 * Click handler, written as a Kotlin one-argument function, that opens BatchOperateActivity in NFT
 * mode from the wallet tool fragment. The clicked view is only null-checked. The intent carries
 * BatchSendChoiceType.NFT under the "type" extra and is started from the fragment's context.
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
public final class NftBatchOperateClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final WalletToolFragment fragment;

    public NftBatchOperateClickHandler(WalletToolFragment walletToolFragment) {
        super(1);
        this.fragment = walletToolFragment;
    }

    @Override
    public final Unit invoke(Object obj2) {
        Intrinsics.checkNotNullParameter((View) obj2, "it");
        int i = BatchOperateActivity.DEFAULT_VALUE;
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // click must arrive while it is attached.
        Context contextRequireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        BatchSendChoiceType batchSendChoiceType = BatchSendChoiceType.NFT;
        Intrinsics.checkNotNullParameter(batchSendChoiceType, "type");
        Intent intent = new Intent(contextRequireContext, BatchOperateActivity.class);
        // Java enums are Serializable, so putExtra stores the choice type under the key "type".
        intent.putExtra("type", batchSendChoiceType);
        contextRequireContext.startActivity(intent);
        return Unit.INSTANCE;
    }
}
