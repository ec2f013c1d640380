/*
 * Adapter for the batch-send confirm list that fills one row per token in the shared confirm-token
 * layout. The row shows the token symbol as the subtitle and the UI amount as the title.
 */
package com.zendetor.gui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo;
import kotlin.jvm.internal.Intrinsics;

public final class BatchSendTokenAdapter2 extends BaseQuickAdapter<BatchSendTokenInfo, BaseViewHolder> {

    public BatchSendTokenAdapter2() {
        super(R.layout.pn_item_batch_send_confirm_token, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BatchSendTokenInfo batchSendTokenInfo) {
        // The cast relies on createBaseViewHolder always producing a BaseDataBindingHolder.
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(batchSendTokenInfo, "item");
        TwoTextBindingBase pnItemBatchSendConfirmTokenBinding = (TwoTextBindingBase) baseDataBindingHolder.getDataBinding();
        // No binding is attached when getDataBinding returns null, so the row is skipped instead
        // of failing.
        if (pnItemBatchSendConfirmTokenBinding != null) {
            // The symbol comes from the joined token-and-rate record attached to the item.
            pnItemBatchSendConfirmTokenBinding.subtitleView.setText(batchSendTokenInfo.getTokenInfoJoinSplTokenRates().getSymbol());
            // setText receives the UI amount directly, so the title shows the item's amount
            // unchanged.
            pnItemBatchSendConfirmTokenBinding.titleView.setText(batchSendTokenInfo.getUiAmount());
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder<>(view);
    }
}
